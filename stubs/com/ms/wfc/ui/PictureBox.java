// Part of the stand-in for the WFC class library (com.ms.wfc): a small replacement on Swing and JDBC.
package com.ms.wfc.ui;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/** Shows a picture from its top left corner. */
public class PictureBox extends Control
{
    public PictureBox()
    {
        super(new JLabel());
        ((JLabel) component).setVerticalAlignment(SwingConstants.TOP);
        ((JLabel) component).setHorizontalAlignment(SwingConstants.LEFT);
    }

    public void setImage(Image image)
    {
        ((JLabel) component).setIcon(new ImageIcon(image.picture));
    }

    public void setSizeMode(int sizeMode)
    {
    }
}
