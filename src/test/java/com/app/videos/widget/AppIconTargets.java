/*
 * Builds an AppIconTarget for the given AdAppView and calls onResourceReady with the icon and a
 * null second argument.
 */
package com.app.videos.widget;

import android.graphics.drawable.Drawable;

/**
 * Hands an icon to an ad's AppIconTarget as Glide does once the icon has loaded.
 */
public class AppIconTargets {
    public static void deliver(AdAppView view, Drawable icon) {
        new AppIconTarget(view).onResourceReady(icon, null);
    }
}
