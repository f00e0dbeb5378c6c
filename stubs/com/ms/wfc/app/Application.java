// Part of the stand-in for the WFC class library (com.ms.wfc): a small replacement on Swing and JDBC.
package com.ms.wfc.app;

import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.SwingUtilities;

import com.ms.wfc.ui.Form;

public class Application
{
    /** Shows the form; once that form is closed, the program ends. */
    public static void run(Form form)
    {
        SwingUtilities.getWindowAncestor(form.getSwingComponent()).addWindowListener(new WindowAdapter()
        {
            public void windowClosed(WindowEvent e)
            {
                exit();
            }
        });
        form.show();
    }

    public static void exit()
    {
        System.exit(0);
    }

    /** Closes the open windows. */
    public static void exitThread()
    {
        for (Window window : Window.getWindows())
            window.dispose();
    }
}
