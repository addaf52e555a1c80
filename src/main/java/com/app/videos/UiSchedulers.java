/*
 * Gives callers the Android main-thread scheduler for RxJava results that touch views.
 */
package com.app.videos;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class UiSchedulers {
    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
}
