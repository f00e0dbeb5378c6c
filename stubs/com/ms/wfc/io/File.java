// Part of the stand-in for the WFC class library (com.ms.wfc): a small replacement on Swing and JDBC.
package com.ms.wfc.io;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

/** A file opened to read. */
public class File extends FileInputStream
{
    private File(String path) throws FileNotFoundException
    {
        super(path);
    }

    /** The working directory. */
    public static String getCurrentDirectory()
    {
        return System.getProperty("user.dir");
    }

    /** Opens an existing file to read; a missing one throws WinIOException. */
    public static File open(String path)
    {
        try
        {
            return new File(hostPath(path));
        }
        catch (FileNotFoundException e)
        {
            throw new WinIOException(e.getMessage());
        }
    }

    /** The path with its Windows separators read as the host's. */
    public static String hostPath(String path)
    {
        return path.replace('\\', java.io.File.separatorChar);
    }
}
