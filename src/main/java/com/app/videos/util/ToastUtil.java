/*
 * Shows short toasts; the one-argument form uses AppContext's context, so callers without a
 * Context of their own can still show one.
 */
package com.app.videos.util;

import android.content.Context;
import android.widget.Toast;

import com.app.videos.AppContext;

public class ToastUtil {
    public static void show(String message) {
        show(AppContext.getContext(), message);
    }

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
