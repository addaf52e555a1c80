/*
 * Robolectric tests of the list screens reached from MainActivity: the channel sort pager, the
 * subject pager and its detail list, search, and a column list, all fed by the rule's server.
 * Network loss is simulated by clearing the active network info captured at launch and later
 * restoring it. The retried and pageRetries helpers share one pattern: fail while offline, show a
 * retry view, then load on a tap once back online. Every action is followed by idle() so posted
 * loads finish before the assertions run.
 */
package com.app.videos.ui;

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
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.videos.ConfigPrefs;
import com.app.videos.R;
import com.app.videos.ServerRule;
import com.app.videos.manager.ExternalLinkOpener;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {
    @Rule
    public ServerRule server = new ServerRule();

    private MainActivity main;
    private ConnectivityManager connectivity;
    /**
     * The network info active at launch, kept so that online(true) can put it back after it has
     * been cleared.
     */
    private NetworkInfo wifi;

    @Before
    public void launch() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        wifi = connectivity.getActiveNetworkInfo();
    }

    private void online(boolean online) {
        shadowOf(connectivity).setActiveNetworkInfo(online ? wifi : null);
    }

    /**
     * Builds and sets up the screen from the intent, then idles so its first load has finished.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static View page(ViewPager pager, int position) {
        // Reads a page's view through the adapter's instantiateItem; the page must already have
        // been created, or getView gives null.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, position)).getView();
    }

    private static String title(RecyclerView list, int position) {
        // Reads a video item's title; the item must be laid out, or the view holder lookup returns
        // null.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_video_title_view)).getText().toString();
    }

    /**
     * Started offline, the screen has no channels and shows its retry view; online, a tap there
     * loads them.
     */
    private <T extends Activity> T retried(Class<T> type, Intent intent, int retryId) {
        online(false);
        T activity = start(type, intent);
        View retry = activity.findViewById(retryId);
        assertEquals(View.VISIBLE, retry.getVisibility());
        online(true);
        retry.performClick();
        idle();
        return activity;
    }

    /**
     * Offline, the fourth page fails when the pager reaches it; online, its retry view loads it.
     */
    private void pageRetries(ViewPager pager, int retryId, int listId, int count) {
        online(false);
        // Moving to page 2 makes the pager create page 3, next to it, while offline, so that
        // page's load fails.
        pager.setCurrentItem(2);
        idle();
        View retry = page(pager, 3).findViewById(retryId);
        assertEquals(View.VISIBLE, retry.getVisibility());
        online(true);
        retry.performClick();
        idle();
        // After a successful load the retry view is gone and the page's list holds count items.
        assertEquals(View.GONE, retry.getVisibility());
        assertEquals(count, ((RecyclerView) page(pager, 3).findViewById(listId)).getAdapter().getItemCount());
    }

    @Test
    public void sortPagesEachChannelsVideosAndRefreshes() {
        SortActivity sort = retried(SortActivity.class, new Intent(main, SortActivity.class), R.id.sort_reload);
        ViewPager pager = sort.findViewById(R.id.channel_view_pager);
        // After the retry, four channel pages are present and the second is titled for TV series.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("电视剧", pager.getAdapter().getPageTitle(1));
        RecyclerView movies = page(pager, 0).findViewById(R.id.sort_list);
        // The first channel's list holds four items.
        assertEquals(4, movies.getAdapter().getItemCount());
        assertEquals("流浪地球", title(movies, 0));

        pageRetries(pager, R.id.tv_refresh, R.id.sort_list, 3);
        // The back button finishes the screen.
        sort.findViewById(R.id.iv_back).performClick();
        idle();
        assertEquals(true, sort.isFinishing());
    }

    @Test
    public void subjectsOfAChannelOpenTheirVideos() {
        ExternalLinkOpener.openSubject(main, "2");
        // The subject screen opened for channel 2 starts on page 1 once its retry has loaded the
        // channels.
        SubjectActivity subjects = retried(SubjectActivity.class, shadowOf(main).getNextStartedActivity(), R.id.tv_reload);
        ViewPager pager = subjects.findViewById(R.id.channel_view_pager);
        assertEquals(1, pager.getCurrentItem());
        RecyclerView list = page(pager, 1).findViewById(R.id.subject_list);
        assertEquals(3, list.getAdapter().getItemCount());
        // Position 1 is the subject whose detail page is opened below.
        assertEquals("国产佳作", title(list, 1));

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_video_cover_view).performClick();
        SubjectDetailActivity detail = start(SubjectDetailActivity.class, shadowOf(subjects).getNextStartedActivity());
        RecyclerView videos = detail.findViewById(R.id.subject_detail_list);
        // In the detail list, position 0 is a plain text header with the subject's name, and the
        // videos follow it.
        assertEquals("国产佳作", ((TextView) videos.findViewHolderForAdapterPosition(0).itemView).getText().toString());
        assertEquals("哪吒之魔童降世", title(videos, 2));
        // The title starts fully transparent and begins to fade in after a 30-pixel scroll.
        assertEquals(0f, detail.mTitle.getAlpha(), 0f);
        videos.scrollBy(0, 30);
        assertTrue(detail.mTitle.getAlpha() > 0f);

        // The subject pager's fourth page also recovers from an offline failure, and its list then
        // holds two items.
        pageRetries(pager, R.id.tv_reload, R.id.subject_list, 2);

        subjects.findViewById(R.id.iv_search).performClick();
        idle();
        assertEquals(SearchActivity.class.getName(), shadowOf(subjects).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchRefusesNothingAndReportsWhatIsShownAndTapped() {
        // Both statistics switches are on so that the search reports are sent.
        ConfigPrefs.putBooleanSync("sp_key_is_statistics", true);
        ConfigPrefs.putBooleanSync("sp_key_is_statistics_record_search", true);
        SearchActivity search = start(SearchActivity.class, new Intent(main, SearchActivity.class));
        EditText keyword = search.findViewById(R.id.search_keyword);
        View commit = search.findViewById(R.id.tv_commit);
        // A keyword of only spaces shows a prompt toast and sends no keyword report.
        keyword.setText("  ");
        commit.performClick();
        idle();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.count("keyword.php"));

        // A keyword with no results shows a not-found toast and sends no search_show report.
        keyword.setText("火星");
        commit.performClick();
        idle();
        assertEquals("没有找到相关视频", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.count("search_show.php"));

        // A keyword with two results is reported, and so is what it shows. Tapping the first
        // result reports its qkid and opens the video page with the same id.
        keyword.setText("日本");
        commit.performClick();
        idle();
        RecyclerView list = search.findViewById(R.id.search_list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("日本", server.last("keyword.php").get("keyword"));
        assertEquals("日本", server.last("search_show.php").get("search"));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_video_cover_view).performClick();
        assertEquals("1008", server.last("search_click.php").get("qkid"));
        assertEquals("1008", shadowOf(search).getNextStartedActivity().getStringExtra(VideoDesActivity.EXTRA_ID));
    }

    @Test
    public void columnListsItsVideos() {
        // The column screen takes its column and title from the col and title extras.
        Intent intent = new Intent(main, ManMovieActivity.class).putExtra("col", "zhuiju").putExtra("title", "追剧");
        ManMovieActivity column = start(ManMovieActivity.class, intent);
        assertEquals("追剧", ((TextView) column.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = column.findViewById(R.id.man_movie_list);
        assertFalse(title(list, 0).isEmpty());
        // The last item is tapped after a 1000-pixel scroll so that its view holder is laid out.
        list.scrollBy(0, 1000);
        idle();
        list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.item_video_cover_view).performClick();
        assertEquals(VideoDesActivity.class.getName(), shadowOf(column).getNextStartedActivity().getComponent().getClassName());
    }
}
