package com.prinolio.wzy;

/**
 * App-wide values.
 */
public class Globalvalue {
    /** Key of the course being played (logged by PlayActivity). */
    public static String GETKEY;
}
