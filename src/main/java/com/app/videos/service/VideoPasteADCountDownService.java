/*
 * A started service that owns a main-thread Handler and a tick Runnable. onStartCommand cancels
 * any pending tick, resets left to AD_SECONDS and runs tick at once. tick posts a Countdown and
 * posts itself again a second later while left was above 0.
 */
package com.app.videos.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;

/**
 * Counts the paste ad before a video down to 0, a second a step, posting each number on the
 * EventBus. A new start counts again from the top.
 */
public class VideoPasteADCountDownService extends Service {
    private static final int AD_SECONDS = 5;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int left;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            EventBus.getDefault().post(new Countdown(left));
            // Post-decrement: from 5 it posts 5, 4, 3, 2, 1, 0, which is six events over five
            // seconds, and stops after posting 0.
            if (left-- > 0) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handler.removeCallbacks(tick);
        left = AD_SECONDS;
        tick.run();
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(tick);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static class Countdown {
        public final int seconds;

        Countdown(int seconds) {
            this.seconds = seconds;
        }
    }
}
