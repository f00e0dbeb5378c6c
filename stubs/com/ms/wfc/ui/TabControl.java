// Part of the stand-in for the WFC class library (com.ms.wfc): a small replacement on Swing and JDBC.
package com.ms.wfc.ui;

import java.awt.Component;
import java.awt.event.MouseAdapter;

import javax.swing.JTabbedPane;

/** Its TabPages are its tabs. */
public class TabControl extends Control
{
    public TabControl()
    {
        super(new JTabbedPane());
    }

    private JTabbedPane tabs()
    {
        return (JTabbedPane) component;
    }

    /** The page's text without the spaces that pad it, which a fixed-size tab would need. */
    void addChild(Control page)
    {
        tabs().addTab(page.getText().trim(), page.outer);
    }

    public void setSelectedIndex(int index)
    {
        if (index < tabs().getTabCount())
            tabs().setSelectedIndex(index);
    }

    public int getSelectedIndex()
    {
        return tabs().getSelectedIndex();
    }

    /** The handler is called when the mouse button is released over the tabs, after the tab under it was selected. */
    public void addOnMouseUp(MouseEventHandler handler)
    {
        component.addMouseListener(new MouseAdapter()
        {
            public void mouseReleased(java.awt.event.MouseEvent e)
            {
                Component page = tabs().getSelectedComponent();
                if (component.isEnabled() && (page == null || !page.getBounds().contains(e.getPoint())))
                    handler.invoke(TabControl.this, new MouseEvent());
            }
        });
    }

    public void setItemSize(Point itemSize)
    {
    }

    public void setMultiline(boolean multiline)
    {
    }
}
