/*
 * Sets up the Umeng SDK and push, then decides how incoming pushes are shown and opened. init
 * stores the context, configures UMConfigure with the app key and the channel read by
 * WalleChannelReader, and registers the setQQZone and setWeixin platform keys. It then calls
 * initPush, which attaches the message, click and registration handlers before calling register.
 * When registration succeeds, push is enabled only for a logged-in user whose enable_push
 * preference is on. Notifications are built from custom layouts, and a click opens the video named
 * in the message's extra.
 */
package com.app.videos;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.RemoteViews;

import com.app.videos.manager.ExternalLinkOpener;
import com.app.videos.manager.LoginManager;
import com.app.videos.util.FormatUtil;
import com.meituan.android.walle.WalleChannelReader;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.umeng.socialize.PlatformConfig;

public class UmengManager {
    /**
     * Set by init and read by RegisterCallback.onSuccess; initPush on its own does not set it, so
     * the registration result relies on init having run first.
     */
    private Context context;

    private static UmengManager instance = null;

    /**
     * The whole method is synchronized, so only one instance is created even when several threads
     * call at once.
     */
    public static synchronized UmengManager getInstance() {
        if (instance == null) {
            synchronized (UmengManager.class) {
                if (instance == null) {
                    instance = new UmengManager();
                }
            }
        }

        return instance;
    }

    private UmengManager() {
    }

    public void init(Context context) {
        this.context = context;
        Resources res = context.getResources();
        // Channel name read by WalleChannelReader and passed to UMConfigure.init together with the
        // app key and push secret.
        String channel = WalleChannelReader.getChannel(context);

        UMConfigure.init(context, res.getString(R.string.videos_res_string_umeng_key),
                channel, UMConfigure.DEVICE_TYPE_PHONE, res.getString(R.string.videos_res_string_umeng_push));
        PlatformConfig.setQQZone(res.getString(R.string.videos_res_string_umeng_app_key_qq),
                res.getString(R.string.videos_res_string_umeng_secret_qq));
        PlatformConfig.setWeixin(res.getString(R.string.videos_res_string_umeng_app_key_wx),
                res.getString(R.string.videos_res_string_umeng_secret_wx));

        initPush(context);
    }

    public void initPush(final Context context) {
        UMConfigure.setLogEnabled(false);
        final PushAgent pushAgent = PushAgent.getInstance(context);
        pushAgent.onAppStart();
        //设置可同时显示的通知数目
        pushAgent.setDisplayNotificationNumber(10);
        pushAgent.setNotificationPlaySound(1);
        // Handlers are attached before register so they are already in place when the SDK delivers
        // messages or the registration result.
        pushAgent.setMessageHandler(new MessageHandler());
        pushAgent.setNotificationClickHandler(new ClickHandler());
        pushAgent.register(new RegisterCallback());
    }

    private class MessageHandler extends UmengMessageHandler {
        @Override
        public void dealWithCustomMessage(final Context context, final UMessage msg) {
            // Custom messages build no notification; they are only reported to UTrack as clicked,
            // and that call is posted onto the main thread's looper.
            new Handler(Looper.getMainLooper()).post(() -> {
                UTrack.getInstance(context).trackMsgClick(msg);
            });
        }

        @Override
        public Notification getNotification(Context context, UMessage msg) {
            // time stays null when extra is missing or has no timestamp key, and that null is then
            // set as the time text.
            String time = null;
            if (msg.extra != null && msg.extra.containsKey("timestamp")) {
                time = FormatUtil.formatTimestamp(msg.extra.get("timestamp"));
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);
                // Android O and later need a channel for each notification; creating one with an
                // existing id adds no second channel, so only one channel_1 exists however many
                // messages arrive.
                NotificationChannel notificationChannel = new NotificationChannel("channel_1", "channel_name_1", NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(notificationChannel);
                // This branch inflates notification_view_old while the pre-O branch uses
                // notification_view; both layouts must define notification_title,
                // notification_text and tv_time_view.
                RemoteViews myNotificationView = new RemoteViews(context.getPackageName(), R.layout.notification_view_old);
                myNotificationView.setTextViewText(R.id.notification_title, msg.title);
                myNotificationView.setTextViewText(R.id.notification_text, msg.text);
                myNotificationView.setTextViewText(R.id.tv_time_view, time);

                Notification.Builder builder = new Notification.Builder(context, "channel_1")
                        .setContent(myNotificationView)
                        .setSmallIcon(getSmallIconId(context, msg))
                        .setTicker(msg.ticker)
                        .setAutoCancel(true);

                return builder.build();
            } else {
                RemoteViews myNotificationView = new RemoteViews(context.getPackageName(), R.layout.notification_view);
                myNotificationView.setTextViewText(R.id.notification_title, msg.title);
                myNotificationView.setTextViewText(R.id.notification_text, msg.text);
                myNotificationView.setTextViewText(R.id.tv_time_view, time);

                // Below O there are no channels, so the builder is created without a channel id.
                Notification.Builder builder = new Notification.Builder(context)
                        .setContent(myNotificationView)
                        .setSmallIcon(getSmallIconId(context, msg))
                        .setTicker(msg.ticker)
                        .setAutoCancel(true);

                return builder.build();
            }
        }
    }

    private class ClickHandler extends UmengNotificationClickHandler {
        @Override
        public void openActivity(Context context, UMessage msg) {
            // Both branches read "id" and "index" from extra; a message without extra names no
            // video and is left to the SDK. When the app is not running the link goes through open
            // with true as the last argument; otherwise it goes straight to the player.
            if (msg.extra == null) {
                super.openActivity(context, msg);
            } else if (!AppContext.getInstance().isAppRunning(context)) {
                ExternalLinkOpener.open(context, msg.extra.get("id"), msg.extra.get("index"), true);
            } else {
                ExternalLinkOpener.openVideo(context, msg.extra.get("id"), msg.extra.get("index"));
            }
        }
    }

    private class RegisterCallback implements IUmengRegisterCallback {

        @Override
        public void onSuccess(String deviceToken) {
            // enable_push defaults to true, so a user who never changed it gets push as long as
            // they are logged in; being logged out, or having the preference off, leads to
            // disable.
            boolean enable = ConfigPrefs.getBooleanSync("enable_push", true);
            if (LoginManager.getInstance().isLoggedIn() && enable) {
                PushAgent.getInstance(context).enable(new PushCallback());
            } else {
                PushAgent.getInstance(context).disable(new PushCallback());
            }
        }

        @Override
        public void onFailure(String errCode, String errDesc) {
        }
    }

}
