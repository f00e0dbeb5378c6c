// Part of the stand-in for the WFC class library (com.ms.wfc): a small replacement on Swing and JDBC.
package com.ms.wfc.ui;

import javax.swing.JMenuBar;

/** A form's menu bar. */
public class MainMenu
{
    final JMenuBar bar = new JMenuBar();

    public void setMenuItems(MenuItem[] items)
    {
        bar.removeAll();
        for (MenuItem item : items)
            bar.add(item.item);
    }
}
