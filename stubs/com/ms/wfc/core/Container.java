// Part of the stand-in for the WFC class library (com.ms.wfc): a small replacement on Swing and JDBC.
package com.ms.wfc.core;

import java.util.ArrayList;
import java.util.List;

import com.ms.wfc.app.Timer;

/** Holds the components made in it; dispose() stops its timers. */
public class Container
{
    private final List<Object> components = new ArrayList<>();

    public void add(Object component)
    {
        components.add(component);
    }

    public void dispose()
    {
        for (Object component : components)
            if (component instanceof Timer)
                ((Timer) component).setEnabled(false);
        components.clear();
    }
}
