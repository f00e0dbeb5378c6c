// Part of the stand-in for the WFC class library (com.ms.wfc): a small replacement on Swing and JDBC.
package com.ms.wfc.app;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

/** The time when it was made. */
public class Time
{
    private final LocalTime time = LocalTime.now();

    /** Hours, minutes and seconds, such as 14:05:09. */
    public String formatLongTime()
    {
        return time.format(DateTimeFormatter.ofPattern("HH:mm:ss"));
    }
}
