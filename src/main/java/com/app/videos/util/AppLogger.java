/*
 * Writes debug lines to the Android log, tagged with the owner class's simple name.
 */
package com.app.videos.util;

import android.util.Log;

public class AppLogger {
    private final String tag;

    public AppLogger(Class<?> owner) {
        tag = owner.getSimpleName();
    }

    public void debug(String message) {
        Log.d(tag, message);
    }
}
