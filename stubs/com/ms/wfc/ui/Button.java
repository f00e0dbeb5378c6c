// Part of the stand-in for the WFC class library (com.ms.wfc): a small replacement on Swing and JDBC.
package com.ms.wfc.ui;

import java.awt.Insets;

import javax.swing.JButton;

import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;

public class Button extends Control
{
    public Button()
    {
        super(new JButton());
        ((JButton) component).setMargin(new Insets(0, 0, 0, 0));
    }

    /** An & marks the letter after it as the button's mnemonic: "&Close" shows Close. */
    public void setText(String text)
    {
        super.setText(text);
        JButton button = (JButton) component;
        int ampersand = text.indexOf('&');
        button.setText(ampersand < 0 ? text : text.substring(0, ampersand) + text.substring(ampersand + 1));
        if (ampersand >= 0 && ampersand + 1 < text.length())
            button.setMnemonic(text.charAt(ampersand + 1));
    }

    public void addOnClick(EventHandler handler)
    {
        ((JButton) component).addActionListener(e -> handler.invoke(this, new Event()));
    }
}
