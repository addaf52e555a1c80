/*
 * Shows one page per channel by handing its pager to ChannelPagerAdapter with subjects off, so
 * each page lists videos; because no cid is given, the pager starts on the first channel.
 */
package com.lorderel.ui.fragment;

import android.view.View;

import com.app.videos.R;
import com.app.videos.ui.BaseFragmentVideos;

/**
 * The sort screen: one page of videos per channel.
 */
public class SortHomeFragment extends BaseFragmentVideos {

    @Override
    protected int getLayoutId() {
        return R.layout.videos_res_fragment_sort_home;
    }

    @Override
    protected void initAllViews() {
        // The reload view is also the error view passed to load, so tapping it after a failure
        // hides it and requests the channels again.
        getView().findViewById(R.id.sort_reload).setOnClickListener(v -> initAllDatum());
    }

    @Override
    protected void initAllDatum() {
        ChannelPagerAdapter.load(getContext(), getRequestTag(), getChildFragmentManager(), getView().findViewById(R.id.channel_view_pager),
                getView().findViewById(R.id.sort_reload), false, null);
    }

    public void goBack(View view) {
        getActivity().finish();
    }
}
