// Part of the stand-in for the WFC class library (com.ms.wfc): a small replacement on Swing and JDBC.
package com.ms.wfc.ui;

import java.util.Locale;

public class RichEdit extends Edit
{
    /** The index of the first occurrence of the text, ignoring case; -1 when there is none. */
    public int find(String text)
    {
        return getText().toLowerCase(Locale.ROOT).indexOf(text.toLowerCase(Locale.ROOT));
    }
}
