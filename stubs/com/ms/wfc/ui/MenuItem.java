// Part of the stand-in for the WFC class library (com.ms.wfc): a small replacement on Swing and JDBC.
package com.ms.wfc.ui;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;

/** A menu item; the text "-" makes it a separator, and items of its own make it a drop-down. */
public class MenuItem
{
    JMenuItem item = new JMenuItem();

    public void setText(String text)
    {
        item.setText(text);
    }

    public void addOnClick(EventHandler handler)
    {
        item.addActionListener(e -> handler.invoke(this, new Event()));
    }

    public void setMenuItems(MenuItem[] items)
    {
        JMenu menu = new JMenu(item.getText());
        for (MenuItem child : items)
        {
            if ("-".equals(child.item.getText()))
                menu.addSeparator();
            else
                menu.add(child.item);
        }
        item = menu;
    }
}
