// Part of the stand-in for the WFC class library (com.ms.wfc): a small replacement on Swing and JDBC.
package com.ms.wfc.ui;

import javax.swing.JPanel;

/** One tab of a TabControl, titled with its text. */
public class TabPage extends Control
{
    public TabPage()
    {
        super(new JPanel(null));
    }

    public void setToolTipText(String toolTipText)
    {
    }
}
