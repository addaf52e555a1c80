/*
 * Gives callers RxJava's shared I/O scheduler for blocking network or disk work.
 */
package com.app.videos;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public class SchedulerHelper {
    public static Scheduler io() {
        return Schedulers.io();
    }
}
