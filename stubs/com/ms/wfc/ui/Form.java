// Part of the stand-in for the WFC class library (com.ms.wfc): a small replacement on Swing and JDBC.
package com.ms.wfc.ui;

import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import com.ms.wfc.core.Event;

/** A top-level window; its text is the title, and its controls sit in the frame's content pane. */
public class Form extends Control
{
    private final JFrame frame = new JFrame();
    private boolean centred;

    public Form()
    {
        super(new JPanel(null));
        frame.setContentPane(component);
        frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        frame.addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                formClose(new Event());
            }
        });
    }

    public void setText(String text)
    {
        super.setText(text);
        frame.setTitle(text);
    }

    public void setLocation(Point location)
    {
        frame.setLocation(location.x, location.y);
    }

    /** Sizes the inside of the window, below its menu. */
    public void setClientSize(Point size)
    {
        component.setPreferredSize(new Dimension(size.x, size.y));
        frame.pack();
    }

    /** 1: centred on the screen when first shown. */
    public void setStartPosition(int startPosition)
    {
        centred = startPosition == 1;
    }

    public void setMenu(MainMenu menu)
    {
        frame.setJMenuBar(menu.bar);
        frame.pack();
    }

    public void show()
    {
        if (centred && !frame.isVisible())
            frame.setLocationRelativeTo(null);
        frame.setVisible(true);
    }

    public void close()
    {
        dispose();
    }

    public void dispose()
    {
        frame.dispose();
    }

    /** Called when the user closes the window with its close box. */
    public void formClose(Event e)
    {
        close();
    }

    public void setAutoScaleBaseSize(int size)
    {
    }

    public void setBorderStyle(int borderStyle)
    {
    }

    public void setAutoScroll(boolean autoScroll)
    {
    }
}
