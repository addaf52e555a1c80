package com.app.videos.ui;

import android.widget.TextView;

import com.app.videos.R;

public class ManMovieActivity extends BaseActivity {
    public static final String EXTRA_COL = "col";
    public static final String EXTRA_TITLE = "title";

    @Override
    protected int getLayoutId() {
        return R.layout.videos_res_activity_title;
    }

    @Override
    protected void initAllViews() {
    }

    @Override
    protected void initAllDatum() {
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra(EXTRA_TITLE));
    }
}
