package com.app.videos.ui;

import android.view.View;

import com.app.videos.R;

public class SettingActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.videos_activity_setting;
    }

    @Override
    protected void initAllViews() {
    }

    @Override
    protected void initAllDatum() {
    }

    public void onBack(View view) {
        finish();
    }

    public void onChanged(boolean isChecked) {
    }

    public void clear_cache_btn(View view) {
    }

    public void onJumpSwitch(boolean isChecked) {
    }

    public void switch_4G(View view) {
    }

    public void ll_path_bar(View view) {
    }

    public void onPushSwitch(boolean isChecked) {
    }

    public void select_qty(View view) {
    }

    public void update_app_btn(View view) {
    }
}
