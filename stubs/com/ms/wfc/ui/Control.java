// Part of the stand-in for the WFC class library (com.ms.wfc): a small replacement on Swing and JDBC.
package com.ms.wfc.ui;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * A control: one Swing component, placed at an absolute position inside its parent. It takes input
 * only while it and every control above it are enabled.
 */
public class Control
{
    /** The Swing component behind the control. */
    final JComponent component;
    /** What is placed in the parent: the component, or a scroll pane round it. */
    final JComponent outer;
    private final List<Control> children = new ArrayList<>();
    private Control parent;
    private boolean enabled = true;
    private String text = "";

    Control(JComponent component)
    {
        this(component, component);
    }

    Control(JComponent component, JComponent outer)
    {
        this.component = component;
        this.outer = outer;
        component.setFont(Font.DEFAULT_GUI);
    }

    public JComponent getSwingComponent()
    {
        return component;
    }

    public void setLocation(Point location)
    {
        outer.setLocation(location.x, location.y);
    }

    public void setSize(Point size)
    {
        outer.setSize(size.x, size.y);
    }

    public void setText(String text)
    {
        this.text = text;
    }

    public String getText()
    {
        return text;
    }

    public void setFont(Font font)
    {
        component.setFont(font);
    }

    public void setBackColor(Color color)
    {
        component.setBackground(color);
        component.setOpaque(true);
    }

    public void setForeColor(Color color)
    {
        component.setForeground(color);
    }

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
        applyEnabled();
    }

    private void applyEnabled()
    {
        component.setEnabled(enabled && (parent == null || parent.component.isEnabled()));
        for (Control child : children)
            child.applyEnabled();
    }

    public void setVisible(boolean visible)
    {
        outer.setVisible(visible);
    }

    public void show()
    {
        setVisible(true);
    }

    public void hide()
    {
        setVisible(false);
    }

    /** Paints now; off the Swing event thread there is nothing to do, that thread paints meanwhile. */
    public void update()
    {
        if (SwingUtilities.isEventDispatchThread())
            component.paintImmediately(component.getVisibleRect());
    }

    /** Puts the controls inside this one, the first one on top. */
    public void setNewControls(Control[] controls)
    {
        for (Control child : children)
            child.parent = null;
        children.clear();
        component.removeAll();
        for (Control child : controls)
        {
            children.add(child);
            child.parent = this;
            addChild(child);
            child.applyEnabled();
        }
        component.revalidate();
        component.repaint();
    }

    void addChild(Control child)
    {
        component.add(child.outer);
    }

    public void setTabIndex(int tabIndex)
    {
    }

    public void setTabStop(boolean tabStop)
    {
    }
}
