/*
 * Robolectric tests of AppStatisticsManager, the singleton that caches session records in
 * preferences, sends them to start.php along with cached download errors, and posts one-off
 * reports to the other endpoints of the rule's server. A cached array is stored without its
 * closing bracket and is completed when sent. The tests read and seed preferences directly to see
 * what was cached, sent, cleared or put back.
 */
package com.app.videos.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.app.videos.ConfigPrefs;
import com.app.videos.ServerRule;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.umeng.analytics.MobclickAgent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AppStatisticsManagerTest {
    @Rule
    public ServerRule server = new ServerRule();

    private final AppStatisticsManager manager = AppStatisticsManager.getInstance();
    private final Activity activity = Robolectric.buildActivity(Activity.class).get();

    private JsonArray cachedSessions() {
        // A bracket is appended because the cached array is kept open for further records; this is
        // only called once at least one session has been cached.
        return JsonParser.parseString(ConfigPrefs.getStringSync("sp_key_start_data", "") + "]").getAsJsonArray();
    }

    @Test
    public void sessionsAreCachedAndResent() {
        manager.onActivityStarted(activity);
        // An activity starting with nothing cached records one session whose sourceTime is 0.
        assertEquals(1, cachedSessions().size());
        assertEquals(0, cachedSessions().get(0).getAsJsonObject().get("sourceTime").getAsInt());

        // With the start 100 s ago and the pause 31 s ago, the break exceeds the 30 s limit that
        // the next test stays within. Resuming therefore caches a second session of 100 − 31 = 69
        // s.
        long now = System.currentTimeMillis();
        ConfigPrefs.putLongSync("sp_key_start_time", now - 100_000);
        ConfigPrefs.putLongSync("sp_key_on_pause_time", now - 31_000);
        manager.onActivityResumed(activity);
        assertEquals(2, cachedSessions().size());
        assertEquals(69, cachedSessions().get(1).getAsJsonObject().get("sourceTime").getAsInt());

        // The cached error array is also stored open, and it arrives at the server closed, as the
        // down_error assertion shows.
        ConfigPrefs.putStringSync("sp_key_down_error_json", "[{\"errorCode\":3}");
        manager.resendCachedStartData();
        Map<String, String> sent = server.last("start.php");
        assertEquals(2, JsonParser.parseString(sent.get("start_data")).getAsJsonArray().size());
        assertEquals("[{\"errorCode\":3}]", sent.get("down_error"));
        // After a successful send both caches hold the empty string, not nothing, since the null
        // default is not returned.
        assertEquals("", ConfigPrefs.getStringSync("sp_key_start_data", null));
        assertEquals("", ConfigPrefs.getStringSync("sp_key_down_error_json", null));
    }

    @Test
    public void resumeWithinThirtySecondsKeepsTheSession() {
        long now = System.currentTimeMillis();
        ConfigPrefs.putLongSync("sp_key_start_time", now - 100_000);
        // Paused only 10 s ago, the resume continues the session and caches nothing.
        ConfigPrefs.putLongSync("sp_key_on_pause_time", now - 10_000);
        manager.onActivityResumed(activity);
        assertEquals("", ConfigPrefs.getStringSync("sp_key_start_data", ""));
    }

    @Test
    public void rejectedStartDataIsPutBack() {
        // A truncated record that cannot be parsed is restored unchanged and logged as a
        // statistical_error analytics event rather than dropped.
        ConfigPrefs.putStringSync("sp_key_start_data", "[{\"sourceTime\":");
        manager.resendCachedStartData();
        assertEquals("[{\"sourceTime\":", ConfigPrefs.getStringSync("sp_key_start_data", null));
        assertTrue(MobclickAgent.getEvents().contains("statistical_error"));
    }

    @Test
    public void unsentStartDataIsPutBackWhenTheServerIsDown() {
        // With the server stopped the send fails, and the cached array is written back as it was.
        server.server.stop();
        ConfigPrefs.putStringSync("sp_key_start_data", "[{\"sourceTime\":5}");
        manager.resendCachedStartData();
        assertEquals("[{\"sourceTime\":5}", ConfigPrefs.getStringSync("sp_key_start_data", null));
    }

    @Test
    public void reportsReachTheServer() {
        manager.reportKeyword("海贼王");
        manager.reportCategory(AppStatisticsManager.categoryToCode("综艺"));
        manager.reportDownloadError(404, "流浪地球", "1", 2);
        // A zero-second play duration is not reported: only the 95-second one reaches the server,
        // so the count is one.
        manager.reportPlayDuration("流浪地球", "1", "高清", "http://a/1.m3u8", 0, "");
        manager.reportPlayDuration("流浪地球", "1", "高清", "http://a/1.m3u8", 95, "");
        manager.reportPlayProgress(40);
        manager.reportDetailView("1001");
        manager.reportVideoEvent(2, 1, "庆余年", "3", "超清", "http://a/3.m3u8", "/sd/3.mp4", "127.0.0.1");
        manager.reportDownloadEvent("1006", 2, 1);

        assertEquals("海贼王", server.last("keyword.php").get("keyword"));
        assertEquals("3", server.last("category.php").get("type"));
        assertEquals("2", server.last("down_error.php").get("retry_count"));
        assertEquals(1, server.count("play_duration.php"));
        assertEquals("95", server.last("play_duration.php").get("duration"));
        assertEquals("40", server.last("play_progress.php").get("progress"));
        assertEquals("1001", server.last("detail_view.php").get("id"));
        Map<String, String> event = server.last("video_event.php");
        assertEquals("2", event.get("event_type"));
        assertEquals("/sd/3.mp4", event.get("local_path"));
        assertEquals("1", server.last("down_event.php").get("is_right"));
        // None of these reports goes to the session endpoint.
        assertNull(server.last("start.php"));
    }
}
