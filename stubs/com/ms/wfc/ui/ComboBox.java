// Part of the stand-in for the WFC class library (com.ms.wfc): a small replacement on Swing and JDBC.
package com.ms.wfc.ui;

import javax.swing.JComboBox;

import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;

/** A drop-down list. */
public class ComboBox extends Control
{
    /** True while the program itself changes the list or the selection. */
    private boolean quiet;

    public ComboBox()
    {
        super(new JComboBox<Object>());
    }

    @SuppressWarnings("unchecked")
    private JComboBox<Object> box()
    {
        return (JComboBox<Object>) component;
    }

    private void quietly(Runnable change)
    {
        boolean was = quiet;
        quiet = true;
        try
        {
            change.run();
        }
        finally
        {
            quiet = was;
        }
    }

    public void addItem(Object item)
    {
        quietly(() -> box().addItem(item));
    }

    public void removeAll()
    {
        quietly(() -> box().removeAllItems());
    }

    public Object getItem(int index)
    {
        return box().getItemAt(index);
    }

    public int getItemCount()
    {
        return box().getItemCount();
    }

    public Object getSelectedItem()
    {
        return box().getSelectedItem();
    }

    /** The shown item's text. */
    public String getText()
    {
        Object item = box().getSelectedItem();
        return item == null ? "" : item.toString();
    }

    public void setSelectedIndex(int index)
    {
        quietly(() -> box().setSelectedIndex(index));
    }

    /** The handler is called when the user picks an item, never for the program's own changes. */
    public void addOnSelectedIndexChanged(EventHandler handler)
    {
        box().addActionListener(e -> {
            if (!quiet)
                handler.invoke(this, new Event());
        });
    }
}
