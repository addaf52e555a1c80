package com.app.videos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppContextTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void activityCallbacksFeedTheStatistics() {
        Context context = AppContext.getContext();
        assertSame(AppContext.getInstance(), context);
        assertFalse(AppContext.getInstance().isAppRunning(context));

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertTrue(AppContext.getInstance().isAppRunning(context));
        assertTrue(ConfigPrefs.getStringSync("sp_key_start_data", "").startsWith("[{"));
        controller.pause();
        assertNotEquals(0L, ConfigPrefs.getLongSync("sp_key_on_pause_time", 0L));
        controller.stop().destroy();
        assertFalse(AppContext.getInstance().isAppRunning(context));
    }

    @Test
    public void launchResendsCachedStartData() {
        ConfigPrefs.putStringSync("sp_key_start_data", "[{\"sourceTime\":12}");
        final Context base = AppContext.getContext();
        new AppContext() {
            {
                attachBaseContext(base);
            }
        }.onCreate();
        assertEquals("[{\"sourceTime\":12}]", server.last("start.php").get("start_data"));
    }
}
