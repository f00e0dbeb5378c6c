// Part of the stand-in for the WFC class library (com.ms.wfc): a small replacement on Swing and JDBC.
package com.ms.wfc.data;

/** A value of the current row of a Recordset. */
public class Field
{
    private final String value;

    Field(String value)
    {
        this.value = value;
    }

    /** The value as text. */
    public String getString()
    {
        return value;
    }
}
