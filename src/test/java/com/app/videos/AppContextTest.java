/*
 * Checks the application class's activity-lifecycle bookkeeping and its launch report against the
 * local server from ServerRule. One test starts, pauses and resumes activities, then reads the
 * session lengths cached in preferences under sp_key_start_data. The other seeds that cache and
 * expects the next onCreate to send it to start.php.
 */
package com.app.videos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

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
        // Starting the first activity records one session of length 0, and starting a second one
        // after a pause adds nothing.
        assertEquals("[0]", cachedSessionLengths());
        controller.pause();
        assertNotEquals(0L, ConfigPrefs.getLongSync("sp_key_on_pause_time", 0L));
        ActivityController<Activity> next = Robolectric.buildActivity(Activity.class).setup();
        assertEquals("[0]", cachedSessionLengths());
        next.pause();

        long now = System.currentTimeMillis();
        // Back-dating the stored times gives a known session: started 122 s ago and paused 45 s
        // ago, so resuming records (122000 - 45000) / 1000 = 77 seconds.
        ConfigPrefs.putLongSync("sp_key_start_time", now - 122_000);
        ConfigPrefs.putLongSync("sp_key_on_pause_time", now - 45_000);
        controller.resume();
        assertEquals("[0, 77]", cachedSessionLengths());
        controller.pause().stop().destroy();
        next.stop().destroy();
        assertFalse(AppContext.getInstance().isAppRunning(context));
    }

    /**
     * The cached value is a JSON array without its closing bracket, so one is appended before
     * parsing. Each entry's sourceTime is collected and returned in list form, such as "[0, 77]".
     */
    private static String cachedSessionLengths() {
        List<Integer> lengths = new ArrayList<>();
        for (JsonElement session : JsonParser.parseString(ConfigPrefs.getStringSync("sp_key_start_data", "") + "]").getAsJsonArray()) {
            lengths.add(session.getAsJsonObject().get("sourceTime").getAsInt());
        }
        return lengths.toString();
    }

    @Test
    public void launchResendsCachedStartData() {
        ConfigPrefs.putStringSync("sp_key_start_data", "[{\"sourceTime\":12}");
        final Context base = AppContext.getContext();
        // The anonymous subclass calls attachBaseContext in its initializer, so the new instance
        // has the test application's context as its base before onCreate runs.
        new AppContext() {
            {
                attachBaseContext(base);
            }
        }.onCreate();
        // The start.php report must carry the cached entries with the bracket restored.
        assertEquals("[{\"sourceTime\":12}]", server.last("start.php").get("start_data"));
    }
}
