/*
 * Home page that hosts TeleplayTrackerFragment as a child in its container. The data step
 * refreshes the PursueVideoManager singleton. refreshTracker lets callers make the child redraw
 * its track list.
 */
package com.lorderel.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.app.videos.R;
import com.app.videos.manager.PursueVideoManager;

public class VideosFragmentHomepage02 extends VideosFragmentHomepageBase {
    private TeleplayTrackerFragment trackerFragment;

    public static VideosFragmentHomepage02 newInstance(Bundle bundle) {
        VideosFragmentHomepage02 fragment = new VideosFragmentHomepage02();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initAllViews() {
        trackerFragment = new TeleplayTrackerFragment();
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.fragment_container, trackerFragment);
        // commitNow attaches the child before this method returns, instead of on a later pass of
        // the fragment manager.
        ft.commitNow();
    }

    @Override
    protected void initAllDatum() {
        PursueVideoManager.getInstance().refresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.videos_fragment_homepage_02;
    }

    public void refreshTracker() {
        // trackerFragment stays null until initAllViews has run, so an earlier call does nothing.
        if (trackerFragment != null) {
            trackerFragment.notifyTrackAdapterChanged();
        }
    }
}
