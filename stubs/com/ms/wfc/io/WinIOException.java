// Part of the stand-in for the WFC class library (com.ms.wfc): a small replacement on Swing and JDBC.
package com.ms.wfc.io;

/** A file that could not be opened or read. */
public class WinIOException extends RuntimeException
{
    public WinIOException()
    {
    }

    public WinIOException(String message)
    {
        super(message);
    }
}
