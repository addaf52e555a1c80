/*
 * Robolectric tests of EventStatisticsManager. It posts like, search, play, download and load-time
 * events to the rule's server only when the global statistics switch and the category's own switch
 * are both on in preferences. Each report carries a first field that is 1 only for the first
 * report of its kind, tracked in preferences. Download reports also fill title and episode from
 * the download_video table.
 */
package com.app.videos.manager;

import static org.junit.Assert.assertEquals;

import com.app.videos.ConfigPrefs;
import com.app.videos.ServerRule;
import com.app.videos.db.VideosDatabase;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class EventStatisticsManagerTest {
    @Rule
    public ServerRule server = new ServerRule();

    private final EventStatisticsManager manager = EventStatisticsManager.getInstance();

    /**
     * Turns on both switches that a category needs; neither alone is enough.
     */
    private void enable(String category) {
        ConfigPrefs.putBooleanSync("sp_key_is_statistics", true);
        ConfigPrefs.putBooleanSync("sp_key_is_statistics_record_" + category, true);
    }

    @Test
    public void reportsNeedBothSwitchesAndMarkOnlyTheFirst() {
        // Neither report is sent: the first has no switches on, the second only the category
        // switch.
        manager.reportLikeShow();
        ConfigPrefs.putBooleanSync("sp_key_is_statistics_record_like", true);
        manager.reportLikeShow();
        assertEquals(0, server.count("like_show.php"));

        // Once enabled, the first like_show is sent with first 1 and the second with first 0,
        // while like_click keeps its own first flag and still sends 1.
        enable("like");
        manager.reportLikeShow();
        manager.reportLikeShow();
        manager.reportLikeClick("1001", 1);
        assertEquals(2, server.count("like_show.php"));
        assertEquals("0", server.last("like_show.php").get("first"));
        assertEquals("1", server.last("like_click.php").get("first"));

        enable("search");
        manager.reportSearchShow("柯南");
        manager.reportSearchClick("柯南", "q12", "名侦探柯南", "5");
        assertEquals("柯南", server.last("search_show.php").get("search"));
        assertEquals("q12", server.last("search_click.php").get("qkid"));

        enable("play");
        manager.reportVideoPlayStart(1, "e1", "1001", "流浪地球", "1", "src", "http://a/1.m3u8", 2);
        manager.reportVideoPlayOk(1, 3, "e1", "1001", "流浪地球", "1", "src", "http://a/1.m3u8", 2);
        assertEquals("http://a/1.m3u8", server.last("play_start.php").get("play_path"));
        assertEquals("3", server.last("play_ok.php").get("definition_id"));
    }

    @Test
    public void downloadReportsLookTheRecordUp() {
        enable("down");
        manager.reportDownloadStart("1006", 2, 1);
        // With no download_video row for the id, the start report is not sent and the start flag
        // still reads 1.
        assertEquals(0, server.count("download.php"));
        assertEquals(1, ConfigPrefs.getIntSync("sp_key_video_down_start", 1));

        // The inserted row gives the download reports their title and episode.
        VideosDatabase.getInstance().getWritableDatabase().execSQL(
                "INSERT INTO download_video (video_id, qkid, title, episode, video_type) VALUES (?, ?, ?, ?, ?)",
                new Object[]{1006, "q6", "庆余年", 3, 2});
        manager.reportDownloadStart("1006", 2, 1);
        manager.reportDownloadOk("1006", 2, 1);
        Map<String, String> ok = server.last("download.php");
        assertEquals("庆余年", ok.get("title"));
        assertEquals("3", ok.get("episode"));
        assertEquals("1", ok.get("first"));
        // After the ok report is sent with first 1, the start flag is cleared to 0.
        assertEquals(0, ConfigPrefs.getIntSync("sp_key_video_down_start", 1));
    }

    @Test
    public void loadTimeKeepsOneFlagPerType() {
        enable("time");
        // Four reports of three types all reach the server. The home and search flags are cleared,
        // the video-details flag keeps its default 1, and the last report, of type 9, goes out
        // with first 0.
        manager.reportLoadData(1, 0.5f);
        manager.reportLoadData(1, 0.4f);
        manager.reportLoadData(4, 1.2f);
        manager.reportLoadData(9, 2f);
        assertEquals(4, server.count("load_time.php"));
        assertEquals(0, ConfigPrefs.getIntSync("sp_key_home_load_data_user", 1));
        assertEquals(0, ConfigPrefs.getIntSync("sp_key_search_load_data_user", 1));
        assertEquals(1, ConfigPrefs.getIntSync("sp_key_video_details_load_data_user", 1));
        assertEquals("0", server.last("load_time.php").get("first"));
    }
}
