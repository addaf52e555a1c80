/*
 * Home page that wraps SoybeanHomepageFragment as a child and passes its own visibility down to
 * it. The base class's page-visible and page-hidden hooks become setUserVisibleHint calls. Each
 * call updates this fragment and then forwards the same flag to the child, once the child exists.
 * This page loads no data of its own; its whole content is the child.
 */
package com.lorderel.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.app.videos.R;
import com.yf.soybean.fragment.SoybeanHomepageFragment;

public class VideosFragmentHomepage03 extends VideosFragmentHomepageBase {
    private Fragment soybeanFragment;

    public static VideosFragmentHomepage03 newInstance(Bundle bundle) {
        VideosFragmentHomepage03 fragment = new VideosFragmentHomepage03();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initAllViews() {
        soybeanFragment = SoybeanHomepageFragment.newInstance();
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.fragment_container, soybeanFragment);
        // Because commitNow adds the child at once, a visibility hint that arrives right after
        // initAllViews already finds soybeanFragment set.
        ft.commitNow();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the views (and the child fragment) are created
        if (soybeanFragment != null) {
            soybeanFragment.setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void onPageVisible() {
        // Routing through setUserVisibleHint keeps this fragment's hint and the child's hint
        // equal.
        setUserVisibleHint(true);
    }

    @Override
    public void onPageHidden() {
        setUserVisibleHint(false);
    }

    @Override
    protected void initAllDatum() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.videos_fragment_homepage_03;
    }
}
