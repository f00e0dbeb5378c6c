// Part of the stand-in for the WFC class library (com.ms.wfc): a small replacement on Swing and JDBC.
package com.ms.wfc.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.MouseAdapter;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

/** A list of rows in columns, read only. */
public class ListView extends Control
{
    private final DefaultTableModel model = new DefaultTableModel()
    {
        public boolean isCellEditable(int row, int column)
        {
            return false;
        }
    };
    private final List<Integer> widths = new ArrayList<>();

    public ListView()
    {
        this(new JTable());
    }

    private ListView(JTable table)
    {
        super(table, new JScrollPane(table));
        table.setModel(model);
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    }

    private JTable table()
    {
        return (JTable) component;
    }

    /** Removes the rows and the columns. */
    public void clear()
    {
        model.setRowCount(0);
        model.setColumnCount(0);
        widths.clear();
    }

    /** Adds a column after the others, as every caller's index asks. */
    public void addColumn(String text, int width, int index, int align)
    {
        widths.add(width);
        model.addColumn(text);
        for (int i = 0; i < widths.size(); i++)
            table().getColumnModel().getColumn(i).setPreferredWidth(widths.get(i));
    }

    /** Adds a row at the index: the text in the first column, the sub-items in the next ones. */
    public void insertItem(int index, String text, int imageIndex, String[] subItems)
    {
        Object[] row = new Object[subItems.length + 1];
        row[0] = text;
        System.arraycopy(subItems, 0, row, 1, subItems.length);
        model.insertRow(Math.min(index, model.getRowCount()), row);
    }

    /** A row's first column. */
    public String getItemText(int index)
    {
        return String.valueOf(model.getValueAt(index, 0));
    }

    /** The focused row, null when there is none. */
    public ListItem getFocusedItem()
    {
        int row = table().getSelectionModel().getLeadSelectionIndex();
        return row >= 0 && row < model.getRowCount() ? new ListItem(row) : null;
    }

    public void addOnMouseUp(MouseEventHandler handler)
    {
        component.addMouseListener(new MouseAdapter()
        {
            public void mouseReleased(java.awt.event.MouseEvent e)
            {
                if (component.isEnabled())
                    handler.invoke(ListView.this, new MouseEvent());
            }
        });
    }

    /** The handler is called for each key typed over the list. */
    public void addOnKeyPress(KeyEventHandler handler)
    {
        component.addKeyListener(new KeyAdapter()
        {
            public void keyTyped(java.awt.event.KeyEvent e)
            {
                handler.invoke(ListView.this, new KeyEvent());
            }
        });
    }

    public void setMultiSelect(boolean multiSelect)
    {
        table().setSelectionMode(multiSelect ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION : ListSelectionModel.SINGLE_SELECTION);
    }

    public void setView(int view)
    {
    }
}
