// Stand-in for the Umeng push SDK: registration succeeds at once, the handlers and the enabled flag
// are kept, and handleMessage/clickMessage hand a message to them as a push server would.
package com.umeng.message;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.umeng.message.entity.UMessage;

import java.util.UUID;

/**
 * Registration, enable and disable succeed at once, with no server behind them. A message reaches
 * the handlers only when something passes it to handleMessage or clickMessage.
 */
public class PushAgent {
    private static PushAgent instance;

    private final Context context;
    private final String deviceToken = UUID.randomUUID().toString();
    private UmengMessageHandler messageHandler = new UmengMessageHandler();
    private UmengNotificationClickHandler clickHandler = new UmengNotificationClickHandler();
    private boolean enabled = true;
    private int notificationId;

    private PushAgent(Context context) {
        this.context = context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        // One agent per application, as in a process; a test run makes a new application per test.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new PushAgent(context.getApplicationContext());
        }
        return instance;
    }

    public void onAppStart() {
    }

    public void setDisplayNotificationNumber(int number) {
    }

    public void setNotificationPlaySound(int mode) {
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        clickHandler = handler;
    }

    public void register(IUmengRegisterCallback callback) {
        // Succeeds synchronously with a random UUID token, where Umeng's register answers later
        // with a token from its server.
        callback.onSuccess(deviceToken);
    }

    public void enable(IUmengCallback callback) {
        enabled = true;
        callback.onSuccess();
    }

    public void disable(IUmengCallback callback) {
        enabled = false;
        callback.onSuccess();
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** An arriving message: custom ones go to dealWithCustomMessage, others are posted as notifications. */
    public Notification handleMessage(UMessage msg) {
        if (!enabled) {
            return null;
        }
        if (msg.custom != null) {
            messageHandler.dealWithCustomMessage(context, msg);
            return null;
        }
        Notification notification = messageHandler.getNotification(context, msg);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(++notificationId, notification);
        return notification;
    }

    public void clickMessage(UMessage msg) {
        clickHandler.openActivity(context, msg);
    }
}
