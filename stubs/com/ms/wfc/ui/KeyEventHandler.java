// Part of the stand-in for the WFC class library (com.ms.wfc): a small replacement on Swing and JDBC.
package com.ms.wfc.ui;

import com.ms.wfc.core.EventHandler;

/** Calls the target's method of the given name taking (Object sender, KeyEvent e). */
public class KeyEventHandler extends EventHandler
{
    public KeyEventHandler(Object target, String methodName)
    {
        super(target, methodName, KeyEvent.class);
    }
}
