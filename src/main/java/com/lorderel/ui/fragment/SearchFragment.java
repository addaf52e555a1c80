package com.lorderel.ui.fragment;

import android.view.View;

import com.app.videos.R;
import com.app.videos.ui.BaseFragmentVideos;

public class SearchFragment extends BaseFragmentVideos {

    @Override
    protected int getLayoutId() {
        return R.layout.videos_res_fragment_search;
    }

    @Override
    protected void initAllViews() {
    }

    @Override
    protected void initAllDatum() {
    }

    public void onCommitBtnClicked(View view) {
    }
}
