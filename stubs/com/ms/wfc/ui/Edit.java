// Part of the stand-in for the WFC class library (com.ms.wfc): a small replacement on Swing and JDBC.
package com.ms.wfc.ui;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;

/** A text box: one line until set multi-line. */
public class Edit extends Control
{
    public Edit()
    {
        this(new JTextArea());
    }

    private Edit(JTextArea area)
    {
        super(area, new JScrollPane(area, JScrollPane.VERTICAL_SCROLLBAR_NEVER, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER));
        setMultiline(false);
    }

    private JTextArea area()
    {
        return (JTextArea) component;
    }

    public void setText(String text)
    {
        super.setText(text);
        area().setText(text);
    }

    public String getText()
    {
        return area().getText();
    }

    public void setMultiline(boolean multiline)
    {
        area().setLineWrap(multiline);
        area().setWrapStyleWord(multiline);
        area().getInputMap().put(KeyStroke.getKeyStroke("ENTER"), multiline ? "insert-break" : "none");
    }

    public void setReadOnly(boolean readOnly)
    {
        area().setEditable(!readOnly);
    }

    /** 2: a vertical scroll bar. */
    public void setScrollBars(int scrollBars)
    {
        ((JScrollPane) outer).setVerticalScrollBarPolicy(scrollBars == 2 ? JScrollPane.VERTICAL_SCROLLBAR_ALWAYS : JScrollPane.VERTICAL_SCROLLBAR_NEVER);
    }

    /** The handler is called each time the text changes. */
    public void addOnTextChanged(EventHandler handler)
    {
        area().getDocument().addDocumentListener(new DocumentListener()
        {
            public void insertUpdate(DocumentEvent e)
            {
                handler.invoke(Edit.this, new Event());
            }

            public void removeUpdate(DocumentEvent e)
            {
                handler.invoke(Edit.this, new Event());
            }

            public void changedUpdate(DocumentEvent e)
            {
                // attributes only
            }
        });
    }

    /**
     * The empty body ignores the anchor, so the box keeps its position and size when its parent is
     * resized, unlike WFC, where the anchor ties the control's edges to its parent's.
     */
    public void setAnchor(int anchor)
    {
    }

    public void setHideSelection(boolean hideSelection)
    {
    }
}
