/*
 * Drives the rank table and the weekly schedule from a running MainActivity. launch builds
 * MainActivity before each test. An opener call such as ExternalLinkOpener.openRankTable makes
 * MainActivity start a screen, and started builds that screen from the intent MainActivity
 * recorded. It then idles the main looper so loads posted during setup finish before any
 * assertion. The list and item helpers reach into pager fragments and laid-out rows, and the tests
 * check paged loading, rank badges, the footer row, row taps, offline retry, weekday selection and
 * the guide.
 */
package com.app.videos.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a.videos.recycler.holder.VideosRecyclerViewFootViewHolder;
import com.app.videos.R;
import com.app.videos.ServerRule;
import com.app.videos.manager.PursueVideoManager;
import com.app.videos.manager.ExternalLinkOpener;
import com.app.videos.manager.LoginManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The rank table and the time table, as the follow tab and the home tab open them.
 */
@RunWith(RobolectricTestRunner.class)
public class RankScheduleTest {
    /**
     * JUnit applies the rule around launch as well as the test body, so the server is up before
     * MainActivity is built.
     */
    @Rule
    public ServerRule server = new ServerRule();

    private MainActivity main;

    @Before
    public void launch() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * getNextStartedActivity consumes the recorded intent, so each call needs a fresh start from
     * main since the previous call.
     */
    private <T extends Activity> T started(Class<T> type) {
        T screen = Robolectric.buildActivity(type, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private RankActivity openRanks() {
        ExternalLinkOpener.openRankTable(main);
        return started(RankActivity.class);
    }

    /**
     * FragmentPagerAdapter tags its pages as android:switcher:<pager id>:<position>, so this finds
     * the fragment for that page of vp_rank only once the pager has created it. A page not yet
     * created gives null and the getView call fails.
     */
    private static RecyclerView list(RankActivity rank, int page) {
        return rank.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_rank + ":" + page)
                .getView().findViewById(R.id.rv_video_list);
    }

    /**
     * findViewHolderForAdapterPosition only sees rows that are laid out, so the position must be
     * on screen or the lookup returns null.
     */
    private static View item(RecyclerView list, int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void pagesLoadWhenShownRanksAreBadgedAndFollowingAsksForSignIn() {
        RankActivity rank = openRanks();
        RecyclerView all = list(rank, 0);
        assertEquals(15, all.getAdapter().getItemCount());
        assertEquals("斗罗大陆", text(item(all, 0, R.id.tv_media_name)));
        // The rank number shows as "3" on row 2 and is gone from row 3.
        assertEquals("3", text(item(all, 2, R.id.tv_media_rank)));
        assertEquals(View.GONE, item(all, 3, R.id.tv_media_rank).getVisibility());
        // Row 14, the last of the 15 items, is expected to be the footer holder; scrolling there
        // first gets it laid out.
        all.scrollToPosition(14);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(all.findViewHolderForAdapterPosition(14) instanceof VideosRecyclerViewFootViewHolder);
        // Scrolled back so row 1 is laid out again for the taps further down; the next looper idle
        // performs that layout.
        all.scrollToPosition(0);

        // Page 1 already exists as the pager's neighbour but holds a single item. Selecting it
        // triggers the load that yields five.
        assertEquals(1, list(rank, 1).getAdapter().getItemCount());
        ((ViewPager) rank.findViewById(R.id.vp_rank)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, list(rank, 1).getAdapter().getItemCount());
        assertEquals("流浪地球", text(item(list(rank, 1), 0, R.id.tv_media_name)));

        // Tapping row 1's tv_media_download view should leave a signed-in user and no follow
        // recorded yet for show 1008.
        item(all, 1, R.id.tv_media_download).performClick();
        assertTrue(LoginManager.getInstance().isLoggedIn());
        assertFalse(PursueVideoManager.getInstance().isAdded("1008"));
        // A tap on the whole row starts VideoDesActivity with the row's id in EXTRA_ID.
        all.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("1008", shadowOf(rank).getNextStartedActivity().getStringExtra(VideoDesActivity.EXTRA_ID));
    }

    @Test
    public void offlinePageRetriesWhenTapped() {
        // The current network info is saved so the same object can be restored later. Setting null
        // makes the screen find no connection during its first load.
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        RankActivity rank = openRanks();
        View state = rank.findViewById(R.id.videos_state_view);
        assertEquals("网络未连接，点击重试", text(state.findViewById(R.id.videos_state_text)));

        shadowOf(connectivity).setActiveNetworkInfo(wifi);
        // Tapping the state layout retries. After idling, the state view hides and page 0 holds
        // the same 15 items as an online start.
        state.findViewById(R.id.videos_state_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, state.getVisibility());
        assertEquals(15, list(rank, 0).getAdapter().getItemCount());
    }

    private ScheduleActivity openSchedule() {
        ExternalLinkOpener.openTimetable(main);
        return started(ScheduleActivity.class);
    }

    /**
     * Reads the title of row 0 on the given day's fragment, indexing ScheduleActivity.fragments
     * directly.
     */
    private static String firstShow(ScheduleActivity schedule, int day) {
        return text(item(schedule.fragments[day].getView().findViewById(R.id.rv_video_list), 0, R.id.tv_media_name));
    }

    @Test
    public void eachWeekdayPageLoadsWhenSelected() {
        ScheduleActivity schedule = openSchedule();
        // One fragment per day index. After setup the loading overlay is gone and day 0's list is
        // loaded.
        assertEquals(7, schedule.fragments.length);
        assertEquals(View.GONE, schedule.findViewById(R.id.rl_loading).getVisibility());
        assertEquals("请回答1988", firstShow(schedule, 0));

        // A child's index in layout_week matches the pager page: tapping child 3 selects page 3,
        // marks that child selected and clears child 0.
        ViewGroup week = schedule.findViewById(R.id.layout_week);
        week.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, schedule.vpVideoList.getCurrentItem());
        assertTrue(week.getChildAt(3).isSelected());
        assertFalse(week.getChildAt(0).isSelected());
        assertEquals("鬼吹灯", firstShow(schedule, 3));
        ((RecyclerView) schedule.fragments[3].getView().findViewById(R.id.rv_video_list)).getChildAt(0).performClick();
        assertEquals("1010", shadowOf(schedule).getNextStartedActivity().getStringExtra(VideoDesActivity.EXTRA_ID));

        // A listener built directly on the activity should disable refreshLayout while a drag is
        // under way and enable it again once the pager settles.
        SchedulePageChangeListener listener = new SchedulePageChangeListener(schedule);
        listener.onPageScrollStateChanged(ViewPager.SCROLL_STATE_DRAGGING);
        assertFalse(schedule.refreshLayout.isEnabled());
        listener.onPageScrollStateChanged(ViewPager.SCROLL_STATE_SETTLING);
        assertTrue(schedule.refreshLayout.isEnabled());
    }

    @Test
    public void guideShowsUntilClosed() {
        ScheduleActivity schedule = openSchedule();
        View guide = schedule.findViewById(R.id.iv_guide);
        assertEquals(View.VISIBLE, guide.getVisibility());
        guide.performClick();
        assertEquals(View.GONE, guide.getVisibility());
        // A second openSchedule builds a new ScheduleActivity, and the guide stays gone there, so
        // the closed state outlives the activity that closed it.
        assertEquals(View.GONE, openSchedule().findViewById(R.id.iv_guide).getVisibility());
    }
}
