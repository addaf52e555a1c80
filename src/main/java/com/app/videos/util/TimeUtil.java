/*
 * Gives the current time as whole seconds since the epoch, dropping the milliseconds: 1,999 ms
 * gives 1.
 */
package com.app.videos.util;

public class TimeUtil {
    public static long currentSeconds() {
        return System.currentTimeMillis() / 1000L;
    }
}
