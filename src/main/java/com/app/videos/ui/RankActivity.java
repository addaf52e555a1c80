package com.app.videos.ui;

import com.app.videos.R;

public class RankActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_rank;
    }

    @Override
    protected void initAllViews() {
    }

    @Override
    protected void initAllDatum() {
    }
}
