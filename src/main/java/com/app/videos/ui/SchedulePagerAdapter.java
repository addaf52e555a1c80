/*
 * Serves the schedule activity's fragment array to the pager. The count is the array length, and
 * each position returns the fragment stored at that index.
 */
package com.app.videos.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

class SchedulePagerAdapter extends FragmentStatePagerAdapter {
    final ScheduleActivity activity;

    SchedulePagerAdapter(ScheduleActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.fragments.length;
    }

    @Override
    public Fragment getItem(int position) {
        return activity.fragments[position];
    }
}
