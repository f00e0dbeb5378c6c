// Part of the stand-in for the WFC class library (com.ms.wfc): a small replacement on Swing and JDBC.
package com.ms.wfc.ui;

import java.awt.font.TextAttribute;
import java.util.HashMap;
import java.util.Map;

public class Font extends java.awt.Font
{
    /**
     * 7.5 points, 10 pixels: the host's Dialog font is wider than Windows' 8-point GUI font, and the
     * forms' labels, sized for that, would cut their text ("Rec: 31104") at 8 points.
     */
    public static final Font DEFAULT_GUI = new Font("Dialog", 7.5F, 8, 400, false, false, false, 1, 0);

    /** size in points, shown at 96 dots an inch; weight 700 is bold. */
    public Font(String name, float size, int units, int weight, boolean italic, boolean underline, boolean strikeout, int charSet, int pitchAndFamily)
    {
        super(attributes(name, size, weight, italic, underline, strikeout));
    }

    private static Map<TextAttribute, Object> attributes(String name, float size, int weight, boolean italic, boolean underline, boolean strikeout)
    {
        Map<TextAttribute, Object> attributes = new HashMap<>();
        attributes.put(TextAttribute.FAMILY, name);
        attributes.put(TextAttribute.SIZE, size * 96 / 72);
        attributes.put(TextAttribute.WEIGHT, weight >= 700 ? TextAttribute.WEIGHT_BOLD : TextAttribute.WEIGHT_REGULAR);
        attributes.put(TextAttribute.POSTURE, italic ? TextAttribute.POSTURE_OBLIQUE : TextAttribute.POSTURE_REGULAR);
        if (underline)
            attributes.put(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON);
        if (strikeout)
            attributes.put(TextAttribute.STRIKETHROUGH, TextAttribute.STRIKETHROUGH_ON);
        return attributes;
    }
}
