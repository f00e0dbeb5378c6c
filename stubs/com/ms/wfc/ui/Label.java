// Part of the stand-in for the WFC class library (com.ms.wfc): a small replacement on Swing and JDBC.
package com.ms.wfc.ui;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class Label extends Control
{
    private boolean autoSize;

    public Label()
    {
        super(new JLabel());
        ((JLabel) component).setVerticalAlignment(SwingConstants.TOP);
    }

    public void setText(String text)
    {
        super.setText(text);
        ((JLabel) component).setText(text);
        fit();
    }

    public void setFont(Font font)
    {
        super.setFont(font);
        fit();
    }

    /** 0 left, 1 right, 2 centred. */
    public void setTextAlign(int align)
    {
        ((JLabel) component).setHorizontalAlignment(align == 2 ? SwingConstants.CENTER : align == 1 ? SwingConstants.RIGHT : SwingConstants.LEFT);
    }

    /** While on, the label takes the size of its text. */
    public void setAutoSize(boolean autoSize)
    {
        this.autoSize = autoSize;
        fit();
    }

    private void fit()
    {
        if (autoSize)
            component.setSize(component.getPreferredSize());
    }
}
