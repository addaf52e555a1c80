/*
 * Robolectric tests of ExternalLinkOpener, the static entry that turns push links and in-app links
 * into started screens. With no activity passed, a push link starts both the home screen and the
 * video page. Given a running MainActivity, the other openers start the rank or column screens,
 * switch back to the first tab, or log in.
 */
package com.app.videos.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.app.videos.AppContext;
import com.app.videos.R;
import com.app.videos.ServerRule;
import com.app.videos.ui.MainActivity;
import com.app.videos.ui.ManMovieActivity;
import com.app.videos.ui.RankActivity;
import com.app.videos.ui.VideoDesActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class ExternalLinkOpenerTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void pushLinkStartsHomeUnderTheVideoWhenTheAppIsNotRunning() {
        ExternalLinkOpener.open(AppContext.getContext(), "1003", "2", true);
        ShadowApplication app = shadowOf(AppContext.getInstance());
        // Robolectric's queue yields the video intent first and the home intent second; the ids
        // are passed as extras on the video intent.
        Intent video = app.getNextStartedActivity();
        Intent home = app.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(VideoDesActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("1003", video.getStringExtra(VideoDesActivity.EXTRA_ID));
        assertEquals("2", video.getStringExtra(VideoDesActivity.EXTRA_INDEX));
    }

    @Test
    public void screensOfTheMainActivity() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ExternalLinkOpener.openRankTable(activity);
        assertEquals(RankActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        ExternalLinkOpener.openMore(activity);
        assertEquals("zhuiju", shadowOf(activity).getNextStartedActivity().getStringExtra(ManMovieActivity.EXTRA_COL));
        // Tab 3 is selected first so that openRecommend has to switch back to the first tab.
        activity.selectTab(3);
        ExternalLinkOpener.openRecommend(activity);
        assertTrue(activity.findViewById(R.id.main_tab_01).isSelected());

        // The login manager starts logged out, and openLogin on its own leaves it logged in
        // against the rule's server.
        assertTrue(!LoginManager.getInstance().isLoggedIn());
        ExternalLinkOpener.openLogin(activity);
        assertTrue(LoginManager.getInstance().isLoggedIn());
    }
}
