/*
 * Logs throwables under one tag: log at warning level with the stack trace, logError at error
 * level with a fixed message.
 */
package com.app.videos;

import android.util.Log;

public class ErrorLogger {
    private static final String TAG = "videos";

    public static void log(Throwable e) {
        Log.w(TAG, e);
    }

    public static void logError(Throwable e) {
        Log.e(TAG, "error", e);
    }
}
