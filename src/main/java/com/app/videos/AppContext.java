/*
 * The Application keeps itself in a static field for app-wide access. On create it starts Umeng
 * and resends cached start data. It counts live activities through lifecycle callbacks, which also
 * pass resumes and pauses to the statistics manager.
 */
package com.app.videos;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.app.videos.manager.AppStatisticsManager;

public class AppContext extends Application {
    /**
     * Set only in onCreate; calling getContext before that fails on the null instance.
     */
    private static AppContext instance;

    /**
     * Goes up on each activity create and down on each destroy, so it counts stopped but living
     * activities too.
     */
    private int aliveActivities;

    public static AppContext getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        UmengManager.getInstance().init(this);
        // Registered in onCreate before any activity exists, so the first activity's create is
        // counted and the count never goes negative.
        registerActivityLifecycleCallbacks(new StatisticsCallbacks());
        AppStatisticsManager.getInstance().resendCachedStartData();
    }

    /**
     * The context argument is not used; the answer comes only from the count.
     */
    public boolean isAppRunning(Context context) {
        return aliveActivities > 0;
    }

    private class StatisticsCallbacks implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            aliveActivities++;
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // Resume and pause go to the statistics manager; start, stop and save-state are
            // ignored.
            AppStatisticsManager.getInstance().onActivityResumed(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            AppStatisticsManager.getInstance().onActivityPaused(activity);
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            aliveActivities--;
        }
    }
}
