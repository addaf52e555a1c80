package com.app.videos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.videos.signin.LocalSignIn;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class UmengManagerTest {
    private final Context context = AppContext.getContext();

    @Test
    public void pushIsEnabledOnlyForASignedInUserWhoWantsIt() {
        UmengManager.getInstance().init(context);
        assertFalse(PushAgent.getInstance(context).isEnabled());

        LocalSignIn.signIn(context);
        UmengManager.getInstance().init(context);
        assertTrue(PushAgent.getInstance(context).isEnabled());

        ConfigPrefs.putBooleanSync("enable_push", false);
        UmengManager.getInstance().init(context);
        assertFalse(PushAgent.getInstance(context).isEnabled());
    }

    @Test
    public void notificationShowsTitleTextAndTime() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        LocalSignIn.signIn(context);
        UmengManager.getInstance().init(context);
        UMessage msg = new UMessage();
        msg.title = "庆余年";
        msg.text = "第3集已更新";
        msg.extra = Collections.singletonMap("timestamp", "1700000000");

        Notification notification = PushAgent.getInstance(context).handleMessage(msg);
        View view = notification.contentView.apply(context, new FrameLayout(context));
        assertEquals("庆余年", ((TextView) view.findViewById(R.id.notification_title)).getText().toString());
        assertEquals("第3集已更新", ((TextView) view.findViewById(R.id.notification_text)).getText().toString());
        assertEquals("22:13", ((TextView) view.findViewById(R.id.tv_time_view)).getText().toString());
    }
}
