// Part of the stand-in for the WFC class library (com.ms.wfc): a small replacement on Swing and JDBC.
package com.ms.wfc.ui;

import javax.swing.JPanel;

import com.ms.wfc.core.Container;

public class Panel extends Control
{
    public Panel(Container container)
    {
        super(new JPanel(null));
    }
}
