package com.app.videos.ui;

import android.content.Intent;
import android.view.View;

import com.app.videos.R;

public class SubjectActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.videos_res_activity_subject;
    }

    @Override
    protected void initAllViews() {
    }

    @Override
    protected void initAllDatum() {
    }

    public void goBack(View view) {
        finish();
    }

    public void goSearchPage(View view) {
        startActivity(new Intent(this, SearchActivity.class));
    }

    public void reLoad(View view) {
    }
}
