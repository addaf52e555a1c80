package com.app.videos.ui;

import android.view.View;
import android.widget.TextView;

import com.app.videos.R;

public class SubjectDetailActivity extends BaseActivity {
    public static final String EXTRA_ID = "id";

    TextView mTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.videos_res_activity_subject_detail;
    }

    @Override
    protected void initAllViews() {
    }

    @Override
    protected void initAllDatum() {
    }

    public void iv_back(View view) {
        finish();
    }
}
