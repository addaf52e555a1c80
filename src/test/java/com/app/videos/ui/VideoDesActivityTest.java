/*
 * Runs VideoDesActivity as reached from the home list, the rank table and direct links. It checks
 * the info panel, following and episode downloads, the paste ad and play reports, watch history,
 * DLNA projection and offline retry. launch fixes every media source at 600 seconds through
 * ShadowMediaPlayer and sets three statistics preferences before MainActivity starts. open builds
 * each detail page from the intent its caller started and keeps the controller in pages, so leave
 * can tear every page down. Report checks read the server rule's count and the last recorded
 * parameters for each endpoint.
 */
package com.app.videos.ui;

import static com.app.videos.Taps.tap;
import static com.app.videos.Taps.text;
import static com.app.videos.Taps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.a.videos.db.help.HVideoHelp;
import com.app.videos.AppPaths;
import com.app.videos.ConfigPrefs;
import com.app.videos.DlnaProjector;
import com.app.videos.R;
import com.app.videos.ServerRule;
import com.app.videos.db.VideosDatabase;
import com.app.videos.manager.PursueVideoManager;
import com.app.videos.manager.ExternalLinkOpener;
import com.app.videos.service.VideoPasteADCountDownService;

import org.fourthline.cling.model.meta.Device;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoDesActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Holds the controllers of every opened detail page in opening order. A test that destroys a
     * page itself removes it first, so leave does not destroy it twice.
     */
    private final List<ActivityController<VideoDesActivity>> pages = new ArrayList<>();
    private MainActivity main;

    @Before
    public void launch() {
        // Every data source reports a duration of 600000 ms (ten minutes) and a 500 ms preparation
        // delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 500));
        // Sets sp_key_is_statistics and its _record_play and _record_down variants synchronously,
        // so they are in place when MainActivity is built next.
        for (String key : new String[]{"", "_record_play", "_record_down"}) {
            ConfigPrefs.putBooleanSync("sp_key_is_statistics" + key, true);
        }
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * The database, the EventBus and the download folder outlive a test.
     */
    @After
    public void leave() {
        // Each page still open is closed in lifecycle order before the tables are emptied.
        for (ActivityController<VideoDesActivity> page : pages) {
            page.pause().stop().destroy();
        }
        for (String table : new String[]{"history", "pursue_video", "download_video"}) {
            VideosDatabase.getInstance().getWritableDatabase().delete(table, null, null);
        }
        // Of show 1004's downloads, only episode 6's file is left on disk by the download test,
        // since that test deletes episode 3 itself.
        new File(AppPaths.DOWNLOAD_DIR, "1004_6.mp4").delete();
    }

    /**
     * Consumes the next intent started by from, then idles so the page's posted loads finish
     * before the controller is returned.
     */
    private ActivityController<VideoDesActivity> open(Activity from) {
        ActivityController<VideoDesActivity> page = Robolectric.buildActivity(VideoDesActivity.class,
                shadowOf(from).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        pages.add(page);
        return page;
    }

    /**
     * Robolectric only records a started service; this runs the paste ad's count to its end.
     */
    private static void runPasteAd() {
        // getNextStartedService consumes the intent, so each call needs a newly started service.
        // The service gets flags 0 and startId 1, and then six seconds of looper time.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(VideoPasteADCountDownService.class, started).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    }

    private static View view(View root, int id, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views under the given id whose text contains the string,
        // ignoring case. The first match in tree order is returned, and no match throws
        // IndexOutOfBoundsException.
        root.findViewById(id).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    @Test
    public void aHomeVideoShowsItsInfoDescriptionAndRecommendationsAndDownloadsAnEpisode() throws InterruptedException {
        tap(main.findViewById(R.id.item_video_cover_view));
        VideoDesActivity page = open(main).get();
        View screen = page.getWindow().getDecorView();
        assertEquals("斗罗大陆", text(screen, R.id.video_des_title));
        assertEquals("9.3分 · 超清", text(screen, R.id.video_des_grade));
        // Show 1004's page should list two recommendations.
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.video_des_recommend)).getAdapter().getItemCount());

        // The description opens an in-page dialog, and tapping its mask hides it again.
        tap(page.findViewById(R.id.video_des_description));
        View description = page.findViewById(R.id.video_des_description_dialog);
        assertTrue(text(description, R.id.description_text).contains("已更新12集，共12集"));
        tap(description.findViewById(R.id.dialog_mask_layout));
        assertEquals(View.GONE, description.getVisibility());

        // Follow is tapped twice. Afterwards 1004 must be in PursueVideoManager and the button
        // must show the followed label.
        tap(page.findViewById(R.id.video_des_follow));
        tap(page.findViewById(R.id.video_des_follow));
        assertTrue(PursueVideoManager.getInstance().isAdded("1004"));
        assertEquals("已追剧", text(screen, R.id.video_des_follow));

        // Each episode download should send two download.php reports. The count taken before the
        // tap tells waitFor when both have arrived: 0 to 2 for episode 3, then 2 to 4 for episode
        // 6.
        for (String episode : new String[]{"3", "6"}) {
            long reports = server.count("download.php");
            tap(page.findViewById(R.id.video_des_download));
            tap(view(screen, R.id.video_des_down_list, episode));
            waitFor(() -> server.count("download.php") == reports + 2);
            assertEquals("斗罗大陆 第" + episode + "集下载完成", ShadowToast.getTextOfLatestToast());
            assertEquals(episode, server.last("download.php").get("episode"));
        }
        // Two episodes times two reports each.
        assertEquals(4, server.count("download.php"));
        VideoCacheActivity cache = Robolectric.buildActivity(VideoCacheActivity.class).setup().get();
        RecyclerView list = cache.findViewById(R.id.recyclerview);
        assertEquals(2, list.getAdapter().getItemCount());
        // Rows follow download order, with episode 3 at 0 and episode 6 at 1. Deleting row 0 in
        // edit mode leaves episode 6 and removes 1004_3.mp4 from disk.
        assertTrue(text(list.getChildAt(1), R.id.item_state_view).startsWith("第6集"));
        tap(cache.findViewById(R.id.iv_edit));
        tap(list.getChildAt(0));
        // Edit mode is left before the rows are counted again.
        tap(cache.findViewById(R.id.iv_edit));
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(text(list.getChildAt(0), R.id.item_state_view).startsWith("第6集"));
        assertTrue(new File(AppPaths.DOWNLOAD_DIR, "1004_6.mp4").exists());
        assertFalse(new File(AppPaths.DOWNLOAD_DIR, "1004_3.mp4").exists());
    }

    @Test
    public void aRankedVideoPlaysAfterThePasteAdIsKeptInHistoryAndReportsItsPlay() {
        ExternalLinkOpener.openRankTable(main);
        RankActivity rank = Robolectric.buildActivity(RankActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The ranked title is found as text anywhere in the pager's pages and tapped.
        tap(view(rank.getWindow().getDecorView(), R.id.vp_rank, "名侦探柯南"));
        VideoDesActivity page = open(rank).get();
        // Opening sends a detail view for 1012 and a play start with page_type 1125. History
        // already holds index 9 before any ad has run.
        assertEquals("1012", server.last("detail_view.php").get("id"));
        assertEquals("1125", server.last("play_start.php").get("page_type"));
        assertEquals(9, HVideoHelp.HELP.loadAll().get(0).getIndex());

        // When the paste ad runs out, a toast appears and progress and play_ok reports follow for
        // episode 9.
        runPasteAd();
        assertEquals("广告结束，正片即将开始", ShadowToast.getTextOfLatestToast());
        assertEquals("2", server.last("play_progress.php").get("progress"));
        assertEquals("9", server.last("play_ok.php").get("episode"));

        tap(page.findViewById(R.id.video_des_episodes));
        // Episode 2 is picked from the episode dialog by its label. The playing line changes, and
        // a second paste ad runs before playback.
        tap(view(page.getWindow().getDecorView(), R.id.video_des_episode_dialog, "2"));
        assertEquals("正在播放：第2集  超清", text(page.getWindow().getDecorView(), R.id.video_des_playing));
        runPasteAd();
        // Thirty seconds of playback pass on the looper, and history then holds index 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(2, HVideoHelp.HELP.loadAll().get(0).getIndex());
        // Destroying the page here, not in leave, is what sends play_duration: episode 2 with
        // duration 30, the seconds just idled.
        pages.remove(0).pause().stop().destroy();
        assertEquals("2", server.last("play_duration.php").get("episode"));
        assertEquals("30", server.last("play_duration.php").get("duration"));
    }

    @Test
    public void aFollowedShowsIndex0PlaysTheFirstEpisodeAndTheProjectionButtonSendsIt() {
        // Index "0" is expected to start episode 1.
        ExternalLinkOpener.openVideo(main, "1001", "0");
        VideoDesActivity page = open(main).get();
        assertTrue(text(page.getWindow().getDecorView(), R.id.video_des_playing).startsWith("正在播放：第1集"));
        tap(page.findViewById(R.id.video_des_projection));
        // The projection tap should hand the renderer the first episode's media URI and leave it
        // in PLAYING.
        Device renderer = DlnaProjector.findRenderer().getDevice();
        assertEquals("http://127.0.0.1:18080/media/1001/1.mp4", renderer.uri);
        assertEquals("PLAYING", renderer.transportState);
    }

    @Test
    public void anOfflinePageRetriesWhenTapped() {
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saved so it can be restored after the offline start.
        NetworkInfo wifi = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ExternalLinkOpener.openVideo(main, "1002", "3");
        VideoDesActivity page = open(main).get();
        View loading = page.findViewById(R.id.video_des_loading);
        assertEquals("网络未连接，点击重试", text(loading, R.id.tv_loading_name));

        shadowOf(connectivity).setActiveNetworkInfo(wifi);
        // Tapping the loading icon retries. With the network back, the overlay hides and the
        // show's title loads.
        tap(loading.findViewById(R.id.iv_loading));
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals("长安十二时辰", text(page.getWindow().getDecorView(), R.id.video_des_title));
    }
}
