/*
 * Checks MainActivity's splash ad. The splash in the layout covers the launch and hides after
 * three seconds. A resume after a recorded pause 301 seconds old adds a second SplashView on top
 * of the decor view, which its ad's click detaches. A launch with the same old pause time shows
 * only the layout's splash, and an ad click through the listener leaves it up. The pause time is
 * written straight into ConfigPrefs to set up the absence.
 */
package com.app.videos.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.app.videos.ConfigPrefs;
import com.app.videos.R;
import com.app.videos.ServerRule;
import com.app.videos.ui.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashViewTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void adCoversTheStartAndComesBackAfterALongAbsence() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        SplashView launchSplash = controller.get().findViewById(R.id.main_splash_view);
        assertTrue(launchSplash.isShown());
        // Three seconds of looper time end the launch splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(launchSplash.isShown());

        controller.pause();
        // Backdating sp_key_on_pause_time by 301 seconds between pause and resume makes the resume
        // count as a long absence.
        ConfigPrefs.putLongSync("sp_key_on_pause_time", System.currentTimeMillis() - 301_000);
        controller.resume();
        ViewGroup decor = (ViewGroup) controller.get().getWindow().getDecorView();
        // The splash added on resume is the decor view's last child. Clicking the second child of
        // its ad layout removes it from its parent.
        SplashView splash = (SplashView) decor.getChildAt(decor.getChildCount() - 1);
        ViewGroup ad = (ViewGroup) splash.getChildAt(0);
        ad.getChildAt(1).performClick();
        assertEquals(null, splash.getParent());
    }

    @Test
    public void aLaunchAfterALongAbsenceShowsOneSplash() {
        // With the old pause time set before launch, the decor view's last child is not a
        // SplashView and only the layout's splash is shown.
        ConfigPrefs.putLongSync("sp_key_on_pause_time", System.currentTimeMillis() - 301_000);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        assertFalse(decor.getChildAt(decor.getChildCount() - 1) instanceof SplashView);
        assertTrue(activity.findViewById(R.id.main_splash_view).isShown());
    }

    @Test
    public void onlyADownloadClickEndsTheSplash() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SplashView splash = activity.findViewById(R.id.main_splash_view);
        // An ad click reported through the listener, with 3 as its second argument, leaves the
        // splash shown; a click on its first child hides it.
        SplashAdListener listener = new SplashAdListener(new SplashView.SplashAdHolder(splash));
        listener.onAdClicked(splash, 3);
        assertTrue(splash.isShown());
        splash.getChildAt(0).performClick();
        assertFalse(splash.isShown());
    }
}
