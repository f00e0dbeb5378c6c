// Part of the stand-in for the WFC class library (com.ms.wfc): a small replacement on Swing and JDBC.
package com.ms.wfc.data;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 * A static client-side recordset: open() reads every row of its SQL; the current row is a position
 * from -1 (before the first row) to the row count (EOF).
 */
public class Recordset
{
    private Connection connection;
    private String source;
    private String[] names = new String[0];
    private List<String[]> rows = new ArrayList<>();
    private int position;

    public void setActiveConnection(Connection connection)
    {
        this.connection = connection;
    }

    public void setSource(String sql)
    {
        source = sql;
    }

    public void setCursorType(int cursorType)
    {
        // always static
    }

    public void setCursorLocation(int cursorLocation)
    {
        // always client-side
    }

    public void setLockType(int lockType)
    {
        // nothing is written through a recordset
    }

    /** Runs the SQL as given and reads every row; the first one is current, EOF when there is none. */
    public void open()
    {
        try (Statement statement = connection.jdbc.createStatement(); ResultSet result = statement.executeQuery(source))
        {
            ResultSetMetaData meta = result.getMetaData();
            names = new String[meta.getColumnCount()];
            for (int i = 0; i < names.length; i++)
                names[i] = meta.getColumnLabel(i + 1);
            rows = new ArrayList<>();
            while (result.next())
            {
                String[] row = new String[names.length];
                for (int i = 0; i < row.length; i++)
                    row[i] = result.getString(i + 1);
                rows.add(row);
            }
            position = 0;
        }
        catch (SQLException e)
        {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public void moveFirst()
    {
        position = 0;
    }

    public void moveLast()
    {
        position = rows.size() - 1;
    }

    public void moveNext()
    {
        move(1);
    }

    public void movePrevious()
    {
        move(-1);
    }

    /** Moves n rows on from the current one, stopping before the first row or at EOF. */
    public void move(int n)
    {
        position = Math.max(-1, Math.min(rows.size(), position + n));
    }

    public boolean getEOF()
    {
        return position >= rows.size();
    }

    /** The current row's position, the first row being 1. */
    public int getAbsolutePosition()
    {
        return position + 1;
    }

    public int getRecordCount()
    {
        return rows.size();
    }

    public Field getField(String name)
    {
        if (position < 0 || position >= rows.size())
            throw new IllegalStateException("No current record: BOF or EOF");
        for (int i = 0; i < names.length; i++)
            if (names[i].equalsIgnoreCase(name))
                return new Field(rows.get(position)[i]);
        throw new IllegalArgumentException("No field " + name);
    }

    public void close()
    {
        rows = new ArrayList<>();
        position = 0;
    }
}
