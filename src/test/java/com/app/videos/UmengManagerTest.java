/*
 * Checks how UmengManager sets up the push agent: whether push is switched on, how a received
 * message becomes a notification, and where a tapped message leads. Each test calls init first.
 * The outcome depends on state set before that call, such as sign-in, the enable_push preference
 * and whether MainActivity is already running.
 */
package com.app.videos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.videos.signin.LocalSignIn;
import com.app.videos.ui.MainActivity;
import com.app.videos.ui.VideoDesActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

import java.util.Collections;
import java.util.Map;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class UmengManagerTest {
    private final Context context = AppContext.getContext();

    @Test
    public void pushIsEnabledOnlyForASignedInUserWhoWantsIt() {
        // Without sign-in, push stays off even though enable_push defaults to true.
        UmengManager.getInstance().init(context);
        assertFalse(PushAgent.getInstance(context).isEnabled());

        LocalSignIn.signIn(context);
        UmengManager.getInstance().init(context);
        assertTrue(PushAgent.getInstance(context).isEnabled());

        // Turning the preference off disables push again on the next init, even for a signed-in
        // user.
        ConfigPrefs.putBooleanSync("enable_push", false);
        UmengManager.getInstance().init(context);
        assertFalse(PushAgent.getInstance(context).isEnabled());
    }

    @Test
    public void notificationShowsTitleTextAndTime() {
        // The timestamp extra is in seconds and is shown as local hour and minute. Fixing the zone
        // to UTC makes 1700000000 read as 22:13 on any machine: 1700000000 mod 86400 = 80000 s,
        // which is 22:13:20.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        LocalSignIn.signIn(context);
        UmengManager.getInstance().init(context);
        UMessage msg = new UMessage();
        msg.title = "庆余年";
        msg.text = "第3集已更新";
        msg.extra = Collections.singletonMap("timestamp", "1700000000");

        Notification notification = PushAgent.getInstance(context).handleMessage(msg);
        // Applying the RemoteViews inflates the notification's layout so its text views can be
        // read.
        View view = notification.contentView.apply(context, new FrameLayout(context));
        assertEquals("庆余年", ((TextView) view.findViewById(R.id.notification_title)).getText().toString());
        assertEquals("第3集已更新", ((TextView) view.findViewById(R.id.notification_text)).getText().toString());
        assertEquals("22:13", ((TextView) view.findViewById(R.id.tv_time_view)).getText().toString());
    }

    @Test
    public void aTappedPushOpensItsVideoThroughHomeOnlyWhenTheAppIsNotRunning() {
        // No activity is running here, so a tap must start both the video screen and MainActivity.
        UmengManager.getInstance().init(context);
        UMessage msg = new UMessage();
        msg.extra = Map.of("id", "1003", "index", "2");
        PushAgent.getInstance(context).clickMessage(msg);
        ShadowApplication app = shadowOf(AppContext.getInstance());
        Intent video = app.getNextStartedActivity();
        assertEquals("1003", video.getStringExtra(VideoDesActivity.EXTRA_ID));
        assertEquals(MainActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());

        // Once MainActivity is set up, the same tap starts only the video screen and passes the
        // index extra as "2".
        Robolectric.buildActivity(MainActivity.class).setup();
        app.clearNextStartedActivities();
        PushAgent.getInstance(context).clickMessage(msg);
        assertEquals("2", app.getNextStartedActivity().getStringExtra(VideoDesActivity.EXTRA_INDEX));
        assertNull(app.getNextStartedActivity());

        // A message without extras starts nothing.
        PushAgent.getInstance(context).clickMessage(new UMessage());
        assertNull(app.getNextStartedActivity());
    }
}
