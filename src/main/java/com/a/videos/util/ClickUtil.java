/*
 * Keeps the time of the last tap in one static field, shared by every caller and every view.
 */
package com.a.videos.util;

import android.os.SystemClock;
import android.view.View;

/**
 * A tap within 800 ms of the previous one counts as a fast click.
 */
public class ClickUtil {
    private static final long INTERVAL = 800L;
    /**
     * Starting at minus the interval makes the first tap never fast: 0 - (-800) = 800, which is
     * not under 800.
     */
    private static long lastClickTime = -INTERVAL;

    public static boolean isFastClick(View view) {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < INTERVAL;
        // Every call moves the mark, fast or not.
        lastClickTime = now;
        return fast;
    }
}
