/*
 * Tests the home tab, MainActivity's first fragment, against the local server. It covers the card
 * tabs the fragment builds, each page's box list, a refresh with nothing new, an offline retry,
 * load-time statistics and a failing page. launch builds and resumes the activity and keeps its
 * controller so a test can pause and resume it. page finds a pager child by its position argument,
 * and the tests check the pages it returns through their recycler view and state view.
 */
package com.lorderel.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.a.videos.bean.event.HomeDataCurrentEvent;
import com.a.videos.db.help.CardHelp;
import com.a.videos.recycler.holder.VideosHomepageViewHolder01;
import com.a.videos.recycler.holder.VideosHomepageViewHolder02;
import com.a.videos.recycler.holder.VideosHomepageViewHolder03;
import com.a.videos.recycler.holder.VideosHomepageViewHolder04;
import com.a.videos.recycler.holder.VideosHomepageViewHolder06;
import com.a.videos.recycler.holder.VideosHomepageViewHolder07;
import com.a.videos.recycler.holder.VideosHomepageViewHolder08;
import com.app.videos.ConfigPrefs;
import com.app.videos.R;
import com.app.videos.ServerRule;
import com.app.videos.ui.MainActivity;
import com.app.videos.ui.VideoCacheActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    @Rule
    public ServerRule server = new ServerRule();

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private VideosFragmentHomepage01 home;

    @Before
    public void launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        home = (VideosFragmentHomepage01) activity.getFragment(0);
    }

    private HomePagerFragment page(int position) {
        for (Fragment fragment : home.getChildFragmentManager().getFragments()) {
            // Pages are matched by their position argument; a page the pager has not created yet
            // ends in an AssertionError.
            if (fragment instanceof HomePagerFragment && fragment.getArguments().getInt("position") == position) {
                return (HomePagerFragment) fragment;
            }
        }
        throw new AssertionError("no page " + position);
    }

    private String stateText(HomePagerFragment page) {
        return ((TextView) page.mVideosStateView.findViewById(R.id.videos_state_text)).getText().toString();
    }

    @Test
    public void cardsComeFromTheServerAndAreKept() {
        ViewPager pager = home.getView().findViewById(R.id.home_view_pager);
        // The server sends one card per channel plus the recommend card at cid 0, so five pages
        // means four channels, and the same five cards are stored.
        assertEquals(5, pager.getAdapter().getCount());
        // Page 2 is the second channel, in the order the server first meets channels in its
        // catalog.
        assertEquals("电视剧", pager.getAdapter().getPageTitle(2));
        assertEquals(5, CardHelp.HELP.loadAll().size());
        // The filter layout is sized to the cache layout's measured width.
        assertEquals(home.mCacheLayout.getMeasuredWidth(), home.mFilterLayout.getLayoutParams().width);

        activity.selectTab(1);
        // Posting the event from another tab switches back to home and to page 2; the idle runs
        // whatever the event posted.
        EventBus.getDefault().post(new HomeDataCurrentEvent(2));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isVisible());
        assertEquals(2, pager.getCurrentItem());

        home.mCacheLayout.performClick();
        assertEquals(VideoCacheActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void feedMapsEachBoxToItsHolder() {
        RecyclerView list = page(0).mRecyclerView;
        // The server's card answer always holds seven boxes, of types 1, 2, 6, 4, 3, 8 and 7 in
        // that order. Each type maps to the holder with the same number, which is what this list
        // spells out.
        List<Class<?>> expected = Arrays.asList(VideosHomepageViewHolder01.class, VideosHomepageViewHolder02.class,
                VideosHomepageViewHolder06.class, VideosHomepageViewHolder04.class, VideosHomepageViewHolder03.class,
                VideosHomepageViewHolder08.class, VideosHomepageViewHolder07.class);
        assertEquals(expected.size(), list.getAdapter().getItemCount());
        for (int i = 0; i < expected.size(); i++) {
            // Holders are created straight from the adapter for each view type, so the check does
            // not depend on which rows are on screen.
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(new FrameLayout(activity), list.getAdapter().getItemViewType(i));
            assertEquals(expected.get(i), holder.getClass());
        }
        assertEquals(View.GONE, page(0).mVideosStateView.getVisibility());
    }

    @Test
    public void refreshWithNothingNewSaysSo() {
        // The server answers status 1 with no boxes once the last_ts sent has reached the
        // catalog's updated value, which is what an already loaded page sends here. The page shows
        // the toast and keeps its seven items.
        page(0).onRefresh();
        assertEquals("已是最新数据", ShadowToast.getTextOfLatestToast());
        assertEquals(7, page(0).mRecyclerView.getAdapter().getItemCount());

        ShadowToast.reset();
        // Pausing and resuming reloads the page the same way, so after the reset the same toast
        // appears again.
        controller.pause().resume();
        assertEquals("已是最新数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlinePageRetriesWhenTapped() {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The live network info is kept so it can be restored; setting null makes the app see no
        // connection.
        NetworkInfo wifi = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        HomePagerFragment page = page(1);
        page.loadData();
        assertEquals("网络未连接，点击重试", stateText(page));

        // With the network back, tapping the state layout reloads. The page hides its state view
        // and shows seven boxes, since the server builds that same layout for every cid.
        shadowOf(connectivity).setActiveNetworkInfo(wifi);
        page.mVideosStateView.findViewById(R.id.videos_state_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, page.mVideosStateView.getVisibility());
        assertEquals(7, page.mRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void plainCardsReportTheirLoadTime() {
        // Both statistics flags are written synchronously so they are in place before the page
        // loads.
        ConfigPrefs.putBooleanSync("sp_key_is_statistics", true);
        ConfigPrefs.putBooleanSync("sp_key_is_statistics_record_time", true);
        // A standalone normal_card page is added to the activity's container so it has a view
        // before loadData runs. Its report must reach the server under a path ending in
        // load_time.php, with type 1.
        HomePagerFragment page = HomePagerFragment.newInstance(0, "", "app/android_v1.0/getCard.php", "normal_card", 1, 1, "电影");
        activity.getSupportFragmentManager().beginTransaction().add(R.id.main_fragment_container, page).commitNow();
        page.loadData();
        assertEquals("1", server.last("load_time.php").get("type"));
    }

    @Test
    public void pageThatFailsShowsTheErrorState() {
        // The server has no handler for missing.php, so the load fails and the page shows its
        // retry text.
        HomePagerFragment page = HomePagerFragment.newInstance(0, "", "app/android_v1.0/missing.php", "normal_card", 9, 9, "x");
        activity.getSupportFragmentManager().beginTransaction().add(R.id.main_fragment_container, page).commitNow();
        page.loadData();
        assertEquals("加载失败，点击重试", stateText(page));
    }
}
