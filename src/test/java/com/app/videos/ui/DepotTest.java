/*
 * Robolectric tests of VideoDepotActivity, the filterable video list opened from MainActivity
 * through ExternalLinkOpener or the home channel menu. The list's first item is a header of filter
 * rows. Once the header scrolls away, a summary line and a floating copy of the menu take its
 * place. Each filter tap reloads the list, and scrolling toward the end loads further pages from
 * the rule's server. Loads are posted to the main looper, so every action is followed by idle()
 * before anything is checked.
 */
package com.app.videos.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.videos.R;
import com.app.videos.ServerRule;
import com.app.videos.manager.ExternalLinkOpener;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DepotTest {
    @Rule
    public ServerRule server = new ServerRule();

    private MainActivity main;

    @Before
    public void launch() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private VideoDepotActivity openDepot(String area) {
        ExternalLinkOpener.openDepot(main, 0, "推荐", "0", area, "全部");
        // The opener only queues an intent, so the depot is built from it by hand and idled until
        // its first pages have come in.
        VideoDepotActivity depot = Robolectric.buildActivity(VideoDepotActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        return depot;
    }

    private static void idle() {
        // Runs the main-looper tasks due within one second, so that posted loads and delayed view
        // updates finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Finds a filter option by its label among one row's children, all taken to be TextViews; a
     * missing label fails the test.
     */
    private static TextView option(View rows, int id, String label) {
        ViewGroup row = rows.findViewById(id);
        for (int i = 0; i < row.getChildCount(); i++) {
            if (label.contentEquals(((TextView) row.getChildAt(i)).getText())) {
                return (TextView) row.getChildAt(i);
            }
        }
        throw new AssertionError("no option " + label);
    }

    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        // Each event is a new MotionEvent at x 100 with equal down and event times, and the looper
        // is idled after it so the list's reaction is complete.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 100, y, 0));
        idle();
    }

    @Test
    public void filtersReloadAndPagesFollowTheEnd() {
        VideoDepotActivity depot = openDepot("全部");
        RecyclerView list = depot.mRecyclerView;
        View head = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(option(head, R.id.depot_genres_layout, "全部").isSelected());
        assertTrue(option(head, R.id.depot_time_layout, "1996").isShown());
        // 14 videos, three a page: the pages that fit on screen have come in.
        int shown = list.getAdapter().getItemCount();
        assertTrue(shown > 4);
        // Five long scrolls reach the end. The count of 15 is the header plus all 14 videos, so
        // paging stops after the last page.
        for (int i = 0; i < 5; i++) {
            list.scrollBy(0, 2000);
            idle();
        }
        assertEquals(15, list.getAdapter().getItemCount());

        // Choosing an area reloads the list from the first page: the 3 items are the header plus
        // two videos.
        option(head, R.id.depot_area_layout, "日本").performClick();
        idle();
        assertEquals(3, list.getAdapter().getItemCount());
        head = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(option(head, R.id.depot_area_layout, "日本").isSelected());
        // The header row and the floating menu show the same selection, so a choice in one is
        // mirrored in the other.
        assertTrue(option(depot.mMenuLayout, R.id.depot_area_layout, "日本").isSelected());
        View first = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("海贼王", ((TextView) first.findViewById(R.id.item_video_title_view)).getText().toString());
        // A cover tap opens the video page with that video's id.
        first.findViewById(R.id.item_video_cover_view).performClick();
        assertEquals("1008", shadowOf(depot).getNextStartedActivity().getStringExtra(VideoDesActivity.EXTRA_ID));
    }

    @Test
    public void summaryShowsOnceTheHeadIsGoneAndBringsTheMenuBack() {
        VideoDepotActivity depot = openDepot("内地");
        // The summary stays invisible while the header is on screen. After a 1000-pixel scroll has
        // taken the header away, the summary appears and shows the area and the genre.
        assertEquals(View.INVISIBLE, depot.mMenuInfoLayout.getVisibility());
        depot.mRecyclerView.scrollBy(0, 1000);
        idle();
        assertEquals(View.VISIBLE, depot.mMenuInfoLayout.getVisibility());
        assertEquals("内地 · 全部", depot.mMenuInfo.getText().toString());

        // Tapping the summary brings the floating menu back, and a genre picked there reloads the
        // list to the header plus three videos.
        depot.mMenuInfoLayout.performClick();
        assertEquals(View.VISIBLE, depot.mMenuLayout.getVisibility());
        option(depot.mMenuLayout, R.id.depot_genres_layout, "真人秀").performClick();
        idle();
        assertEquals(4, depot.mRecyclerView.getAdapter().getItemCount());

        // A down at y 400 followed by moves to 300 and 200 makes an upward drag, which hides the
        // menu again.
        touch(depot.mRecyclerView, MotionEvent.ACTION_DOWN, 400);
        touch(depot.mRecyclerView, MotionEvent.ACTION_MOVE, 300);
        touch(depot.mRecyclerView, MotionEvent.ACTION_MOVE, 200);
        assertEquals(View.INVISIBLE, depot.mMenuLayout.getVisibility());
    }

    @Test
    public void channelMenuOptionsShowOfflineAndTheListComesOnRetry() {
        // The depot is reached through the home filter's channel menu, and the network is dropped
        // before the depot is built from the queued intent, so the depot starts offline.
        main.findViewById(R.id.home_filter_layout).performClick();
        idle();
        RecyclerView channels = main.findViewById(R.id.main_recycler_x);
        channels.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        VideoDepotActivity depot = Robolectric.buildActivity(VideoDepotActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        // Offline, the state view asks for a tap to retry, yet the menu already shows its five
        // genre options with the all option selected.
        assertEquals("网络未连接，点击重试", ((TextView) depot.findViewById(R.id.videos_state_text)).getText().toString());
        assertTrue(option(depot.mMenuLayout, R.id.depot_genres_layout, "全部").isSelected());
        assertEquals(5, ((ViewGroup) depot.mMenuLayout.findViewById(R.id.depot_genres_layout)).getChildCount());

        // With Wi-Fi restored, tapping the state layout loads the list and hides the state view;
        // the five items are the header plus four videos.
        shadowOf(connectivity).setActiveNetworkInfo(wifi);
        depot.findViewById(R.id.videos_state_layout).performClick();
        idle();
        assertEquals(View.GONE, depot.findViewById(R.id.depot_state_view).getVisibility());
        assertEquals(5, depot.mRecyclerView.getAdapter().getItemCount());
    }
}
