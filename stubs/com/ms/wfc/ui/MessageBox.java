// Part of the stand-in for the WFC class library (com.ms.wfc): a small replacement on Swing and JDBC.
package com.ms.wfc.ui;

import javax.swing.JOptionPane;

public class MessageBox
{
    /** Shows the text in a modal box with the caption as its title. */
    public static void show(String text, String caption)
    {
        JOptionPane.showMessageDialog(null, text, caption, JOptionPane.PLAIN_MESSAGE);
    }
}
