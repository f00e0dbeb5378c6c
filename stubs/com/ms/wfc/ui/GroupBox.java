// Part of the stand-in for the WFC class library (com.ms.wfc): a small replacement on Swing and JDBC.
package com.ms.wfc.ui;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/** A frame round its controls, titled with its text. */
public class GroupBox extends Control
{
    public GroupBox()
    {
        super(new JPanel(null));
        setText("");
    }

    public void setText(String text)
    {
        super.setText(text);
        component.setBorder(text.isEmpty() ? BorderFactory.createEtchedBorder() : BorderFactory.createTitledBorder(text));
    }
}
