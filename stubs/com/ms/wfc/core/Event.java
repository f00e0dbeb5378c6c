// Part of the stand-in for the WFC class library (com.ms.wfc): a small replacement on Swing and JDBC.
package com.ms.wfc.core;

/** What every event handler is handed besides its sender. */
public class Event
{
}
