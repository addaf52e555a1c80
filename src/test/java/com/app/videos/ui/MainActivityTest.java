/*
 * Robolectric tests of MainActivity's tab host and back handling, built fully with setup() against
 * the rule's server. getFragment gives each tab's fragment, and tabs switch by tap or by
 * selectTab. The home fragment holds a child container in which the channel menu opens. Back first
 * closes that menu and only then finishes the activity.
 */
package com.app.videos.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.app.videos.R;
import com.app.videos.ServerRule;
import com.lorderel.ui.fragment.ChannelMenuFragment;
import com.lorderel.ui.fragment.VideosFragmentHomepage01;
import com.lorderel.ui.fragment.VideosFragmentHomepage02;
import com.lorderel.ui.fragment.VideosFragmentHomepage04;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    private MainActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startShowsTheHomeTabAndSwitchesTabs() {
        assertTrue(activity.getFragment(0) instanceof VideosFragmentHomepage01);
        assertTrue(activity.findViewById(R.id.main_tab_01).isSelected());

        // Tabs switch by tap or by index, and once another tab is selected the home fragment is no
        // longer visible.
        activity.findViewById(R.id.main_tab_02).performClick();
        assertTrue(activity.getFragment(1) instanceof VideosFragmentHomepage02);
        activity.selectTab(3);
        assertTrue(activity.getFragment(3) instanceof VideosFragmentHomepage04);
        assertTrue(activity.findViewById(R.id.main_tab_04).isSelected());
        assertFalse(activity.getFragment(0).isVisible());

        // refreshGuessYouLike returns to the home tab, and once the posted work has run, the
        // server's data gives the already-up-to-date toast.
        activity.refreshGuessYouLike();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getFragment(0).isVisible());
        assertEquals("已是最新数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backClosesTheChannelMenuBeforeTheApp() {
        VideosFragmentHomepage01 home = (VideosFragmentHomepage01) activity.getFragment(0);
        home.getView().findViewById(R.id.home_filter_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The filter button puts a ChannelMenuFragment into the home fragment's child container
        // once the looper runs.
        assertNotNull(home.getChildFragmentManager().findFragmentById(R.id.home_channel_container));
        assertTrue(home.getChildFragmentManager().findFragmentById(R.id.home_channel_container) instanceof ChannelMenuFragment);

        // The first back removes the menu and leaves the activity running; only the second back
        // finishes it.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(home.getChildFragmentManager().findFragmentById(R.id.home_channel_container));
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
