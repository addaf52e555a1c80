package com.lorderel.ui.fragment;

import com.app.videos.R;
import com.app.videos.ui.BaseFragmentVideos;

public class SubjectFragment extends BaseFragmentVideos {

    @Override
    protected int getLayoutId() {
        return R.layout.videos_res_fragment_subject;
    }

    @Override
    protected void initAllViews() {
    }

    @Override
    protected void initAllDatum() {
    }

    public void reLoad() {
    }
}
