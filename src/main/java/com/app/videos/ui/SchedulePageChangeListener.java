/*
 * Passes page selection to the schedule activity. It also disables the refresh layout while the
 * pager is being dragged, so a horizontal swipe is not taken as a pull-to-refresh.
 */
package com.app.videos.ui;

import android.support.v4.view.ViewPager;

class SchedulePageChangeListener implements ViewPager.OnPageChangeListener {
    final ScheduleActivity activity;

    SchedulePageChangeListener(ScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        activity.selectPage(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {//拖动
            activity.refreshLayout.setEnabled(false);
        } else if (state == ViewPager.SCROLL_STATE_IDLE) {//空闲
            activity.refreshLayout.setEnabled(true);
        } else {//拖动的手指松开
            activity.refreshLayout.setEnabled(true);
        }
    }
}
