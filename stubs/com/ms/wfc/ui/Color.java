// Part of the stand-in for the WFC class library (com.ms.wfc): a small replacement on Swing and JDBC.
package com.ms.wfc.ui;

/**
 * The system colours of these names, as Windows' standard scheme sets them: the host's own can differ
 * (X11 reports black for INACTIVECAPTIONTEXT, which About uses behind dark text).
 */
public class Color extends java.awt.Color
{
    public static final Color CONTROL = new Color(212, 208, 200);
    public static final Color CONTROLDARK = new Color(128, 128, 128);
    public static final Color INACTIVECAPTIONTEXT = new Color(212, 208, 200);
    public static final Color WINDOWTEXT = new Color(0, 0, 0);

    private Color(int red, int green, int blue)
    {
        super(red, green, blue);
    }
}
