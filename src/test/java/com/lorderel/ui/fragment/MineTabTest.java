/*
 * Walks the mine tab of MainActivity on a 360 by 640 dp screen: sign-in, the watch history read
 * from HVideoHelp, and the rows that open downloads, settings and the follow tab. Views are found
 * by their text through the text helper, and the history list is reached by climbing up from one
 * of its rows.
 */
package com.lorderel.ui.fragment;

import static com.app.videos.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.a.videos.db.bean.HVideoBean;
import com.a.videos.db.help.HVideoHelp;
import com.app.videos.R;
import com.app.videos.ServerRule;
import com.app.videos.ui.MainActivity;
import com.app.videos.ui.SettingActivity;
import com.app.videos.ui.VideoCacheActivity;
import com.app.videos.ui.VideoDesActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MineTabTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void rowsOpenTheirScreensAndTheHistoryItsVideos() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        tap(activity.findViewById(R.id.main_tab_04));
        View tab = activity.getFragment(3).getView();
        assertEquals("登录", text(tab, "登录").getText());
        tap(text(tab, "登录"));
        assertEquals("已登录", ((TextView) tab.findViewById(R.id.login_text)).getText());

        // Id 1002 is saved twice, with episode 3 and then 5. The history still shows two items,
        // with 看到第5集 in the first row, so the later save is the one shown for that video.
        HVideoHelp.HELP.save(new HVideoBean("1002", "长安十二时辰", "", 3));
        HVideoHelp.HELP.save(new HVideoBean("1001", "流浪地球", "", 1));
        HVideoHelp.HELP.save(new HVideoBean("1002", "长安十二时辰", "", 5));
        // Pausing and resuming makes the tab reload its history; idling lets the reload reach the
        // list.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // The list is reached by climbing three parents from the state text, which ties the test
        // to the depth of the item layout.
        RecyclerView history = (RecyclerView) text(tab, "看到第5集").getParent().getParent().getParent();
        assertEquals(2, history.getAdapter().getItemCount());
        assertEquals("看到第5集", ((TextView) history.getChildAt(0).findViewById(R.id.item_state_view)).getText());
        tap(text(tab, "流浪地球"));
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoDesActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("1001", video.getStringExtra(VideoDesActivity.EXTRA_ID));

        tap(text(tab, "我的下载"));
        assertEquals(VideoCacheActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tap(text(tab, "设置"));
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tap(text(tab, "我的追剧"));
        assertTrue(activity.getFragment(1).isVisible());
    }

    private static TextView text(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches any view whose text contains the string, ignoring case, and
        // this helper takes the first match in traversal order. No match throws
        // IndexOutOfBoundsException.
        return (TextView) found.get(0);
    }
}
