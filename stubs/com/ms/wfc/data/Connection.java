// Part of the stand-in for the WFC class library (com.ms.wfc): a small replacement on Swing and JDBC.
package com.ms.wfc.data;

import java.sql.DriverManager;
import java.sql.SQLException;

import com.ms.wfc.io.File;

/** A connection to the Access file named by the Data Source of its connection string, through UCanAccess. */
public class Connection
{
    private String connectionString = "";
    java.sql.Connection jdbc;

    public void setConnectionString(String connectionString)
    {
        this.connectionString = connectionString;
    }

    public void setCursorLocation(int cursorLocation)
    {
        // every recordset reads all its rows at open: a client-side cursor
    }

    public void open()
    {
        String path = "";
        for (String part : connectionString.split(";"))
        {
            int equals = part.indexOf('=');
            if (equals > 0 && part.substring(0, equals).trim().equalsIgnoreCase("Data Source"))
                path = File.hostPath(part.substring(equals + 1).trim());
        }
        try
        {
            jdbc = DriverManager.getConnection("jdbc:ucanaccess://" + path);
        }
        catch (SQLException e)
        {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public void close()
    {
        try
        {
            if (jdbc != null)
                jdbc.close();
        }
        catch (SQLException e)
        {
            throw new RuntimeException(e.getMessage(), e);
        }
    }
}
