// Part of the stand-in for the WFC class library (com.ms.wfc): a small replacement on Swing and JDBC.
package com.ms.wfc.ui;

/** A row of a ListView. */
public class ListItem
{
    private final int index;

    ListItem(int index)
    {
        this.index = index;
    }

    public int getIndex()
    {
        return index;
    }
}
