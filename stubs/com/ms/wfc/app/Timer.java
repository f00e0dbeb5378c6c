// Part of the stand-in for the WFC class library (com.ms.wfc): a small replacement on Swing and JDBC.
package com.ms.wfc.app;

import com.ms.wfc.core.Container;
import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;

/** Calls its handlers on the Swing event thread every interval (100 ms until set) while enabled. */
public class Timer
{
    private final javax.swing.Timer timer = new javax.swing.Timer(100, null);

    public Timer(Container container)
    {
        container.add(this);
    }

    public void setInterval(int milliseconds)
    {
        timer.setDelay(milliseconds);
        timer.setInitialDelay(milliseconds);
    }

    public void setEnabled(boolean enabled)
    {
        if (enabled)
            timer.start();
        else
            timer.stop();
    }

    public void addOnTimer(EventHandler handler)
    {
        timer.addActionListener(e -> handler.invoke(this, new Event()));
    }
}
