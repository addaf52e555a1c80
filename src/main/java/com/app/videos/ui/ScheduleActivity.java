package com.app.videos.ui;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.videos.R;

public class ScheduleActivity extends BaseActivity {
    @BindView(R.id.refresh_layout) protected SwipeRefreshLayout refreshLayout;
    @BindView(R.id.vp_video_list) protected ViewPager vpVideoList;

    Fragment[] fragments = new Fragment[0];

    @Override
    protected int getLayoutId() {
        return R.layout.activity_schedule;
    }

    @Override
    protected void initAllViews() {
    }

    @Override
    protected void initAllDatum() {
    }

    void loadPage(int position) {
    }

    void selectPage(int position) {
    }

    @OnClick(R.id.iv_guide)
    public void closeGuide(View view) {
    }

    @OnClick(R.id.iv_toolbar_menu)
    public void onToolBarMenuClicked(View view) {
    }
}
