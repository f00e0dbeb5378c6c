// Part of the stand-in for the WFC class library (com.ms.wfc): a small replacement on Swing and JDBC.
package com.ms.wfc.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Calls the target's method of the given name taking (Object sender, Event e), private ones included. */
public class EventHandler
{
    private final Object target;
    private final Method method;

    public EventHandler(Object target, String methodName)
    {
        this(target, methodName, Event.class);
    }

    /** For handlers of a kind of event: the method takes (Object, eventType). */
    protected EventHandler(Object target, String methodName, Class<? extends Event> eventType)
    {
        this.target = target;
        this.method = find(target.getClass(), methodName, eventType);
        method.setAccessible(true);
    }

    private static Method find(Class<?> type, String name, Class<?> eventType)
    {
        for (Class<?> c = type; c != null; c = c.getSuperclass())
        {
            try
            {
                return c.getDeclaredMethod(name, Object.class, eventType);
            }
            catch (NoSuchMethodException e)
            {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("No method " + name + "(Object, " + eventType.getSimpleName() + ") in " + type.getName());
    }

    public void invoke(Object sender, Event e)
    {
        try
        {
            method.invoke(target, sender, e);
        }
        catch (IllegalAccessException ex)
        {
            throw new IllegalStateException(ex);
        }
        catch (InvocationTargetException ex)
        {
            Throwable cause = ex.getCause();
            if (cause instanceof RuntimeException)
                throw (RuntimeException) cause;
            if (cause instanceof Error)
                throw (Error) cause;
            throw new IllegalStateException(cause);
        }
    }
}
