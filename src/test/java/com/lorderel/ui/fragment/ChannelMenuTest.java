/*
 * Opens the home fragment's channel menu, a child fragment added in home_channel_container, and
 * checks where its items lead. One channel starts VideoDepotActivity with its id and genre filter,
 * another starts ScheduleActivity, and the last returns the home pager to its first page. Each tap
 * also closes the menu. With the rule's server stopped, the menu shows the retry state instead.
 */
package com.lorderel.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.app.videos.R;
import com.app.videos.ServerRule;
import com.app.videos.ui.MainActivity;
import com.app.videos.ui.ScheduleActivity;
import com.app.videos.ui.VideoDepotActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ChannelMenuTest {
    @Rule
    public ServerRule server = new ServerRule();

    private MainActivity activity;
    private VideosFragmentHomepage01 home;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Fragment 0 of MainActivity is the home page that holds the filter layout.
        home = (VideosFragmentHomepage01) activity.getFragment(0);
    }

    private ChannelMenuFragment openMenu() {
        // Idling commits whatever the filter tap posted, so findFragmentById can see the menu;
        // without that the cast result would be null.
        home.mFilterLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (ChannelMenuFragment) home.getChildFragmentManager().findFragmentById(R.id.home_channel_container);
    }

    /**
     * The row must be laid out for findViewHolderForAdapterPosition. Idling afterwards runs
     * anything the tap posted to the main thread.
     */
    private void tap(ChannelMenuFragment menu, int position) {
        menu.mRecyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void menuItemsReachTheirTargets() {
        ChannelMenuFragment menu = openMenu();
        RecyclerView grid = menu.mRecyclerView;
        assertEquals(8, grid.getAdapter().getItemCount());
        TextView first = grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_title_text);
        assertEquals("电影", first.getText().toString());

        tap(menu, 0);
        Intent depot = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoDepotActivity.class.getName(), depot.getComponent().getClassName());
        // The 电影 channel carries cid 1, genres key "0", and a genre map whose 科幻 entry maps to
        // itself.
        assertEquals(1, depot.getIntExtra(VideoDepotActivity.EXTRA_CID, 0));
        assertEquals("0", depot.getStringExtra(VideoDepotActivity.EXTRA_GENRES_KEY));
        assertEquals("科幻", ((Map<?, ?>) depot.getSerializableExtra(VideoDepotActivity.EXTRA_GENRES_MAP)).get("科幻"));
        // The menu fragment is gone once an item has been chosen.
        assertNull(home.getChildFragmentManager().findFragmentById(R.id.home_channel_container));

        tap(openMenu(), 5);
        assertEquals(ScheduleActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The pager is moved to page 3 first so that item 7 can be seen bringing it back to page
        // 0.
        ViewPager pager = home.getView().findViewById(R.id.home_view_pager);
        pager.setCurrentItem(3);
        tap(openMenu(), 7);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void menuWithoutServerOffersRetry() {
        // Stopping the rule's server, with the device network untouched, is enough to get the
        // retry text.
        server.server.stop();
        ChannelMenuFragment menu = openMenu();
        TextView state = menu.mVideosStateView.findViewById(R.id.videos_state_text);
        assertEquals("网络未连接，点击重试", state.getText().toString());
    }
}
