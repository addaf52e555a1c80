/*
 * Checks that the third tab hosts the soybean homepage fragment and keeps its user-visible hint in
 * step with tab switches: the fragment is resumed when first shown, its hint is false after moving
 * to the first tab, and true again on return.
 */
package com.lorderel.ui.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.app.videos.R;
import com.app.videos.ServerRule;
import com.app.videos.ui.MainActivity;
import com.yf.soybean.fragment.SoybeanHomepageFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideosFragmentHomepage03Test {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void soybeanTabShowsTheSoybeanPageAndTellsItWhenItIsSeen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.main_tab_03).performClick();
        // The fragment sits in the tab fragment's own child manager, so it is looked up there
        // rather than in the activity's.
        Fragment soybean = activity.getFragment(2).getChildFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(soybean instanceof SoybeanHomepageFragment);
        assertTrue(soybean.isResumed());

        activity.findViewById(R.id.main_tab_01).performClick();
        assertFalse(soybean.getUserVisibleHint());
        activity.findViewById(R.id.main_tab_03).performClick();
        assertTrue(soybean.getUserVisibleHint());
    }
}
