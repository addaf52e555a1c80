/*
 * Static helpers that act on Robolectric views and popups and run the main looper after each step,
 * so posted work is done before the next read.
 */
package com.app.videos;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

/**
 * A user's taps and reads on the screens under test.
 */
public class Taps {
    /**
     * A tap reaches the nearest view that takes clicks; the next tap comes after the main thread
     * has run, as debounced clicks need.
     */
    public static void tap(View view) {
        // Climbs parent by parent, so a tap on a label inside a clickable row clicks the row.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static View popup(Activity activity) {
        // Takes the most recent popup window the application has shown and returns its content
        // view.
        return shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Lets a background download run while the main thread takes what it posts, to the end.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls at most 250 rounds of 20 ms, about five seconds, and returns whether or not done
        // became true.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle runs anything the background work posted during the last round.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
