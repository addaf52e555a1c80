/*
 * Resolves a color resource id to its color value through ContextCompat, which picks the call
 * suited to the running API level.
 */
package com.app.videos.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;

public class ResourceUtil2 {
    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }
}
