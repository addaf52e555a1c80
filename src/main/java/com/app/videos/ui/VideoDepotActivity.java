package com.app.videos.ui;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.app.videos.R;

public class VideoDepotActivity extends BaseActivity {
    public static final String EXTRA_CID = "cid";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_GENRES_KEY = "genres_key";
    public static final String EXTRA_AREA_KEY = "area_key";
    public static final String EXTRA_TIME_KEY = "time_key";
    public static final String EXTRA_GENRES_MAP = "genres_map";
    public static final String EXTRA_AREA_MAP = "area_map";
    public static final String EXTRA_TIME_MAP = "time_map";
    public static final String EXTRA_GENRES = "genres";
    public static final String EXTRA_AREA = "area";
    public static final String EXTRA_TIME = "time";

    HorizontalScrollView mGenresMenuRecycle;
    HorizontalScrollView mAreaMenuRecycle;
    HorizontalScrollView mTimeMenuRecycle;
    View mMenuLayout;
    View mMenuInfoLayout;
    TextView mMenuInfo;
    ObjectAnimator menuAnimator;
    String genreCode;
    String genreName;
    String areaName;
    String sortName;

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

    void updateGenreMenu() {
    }

    void updateAreaMenu() {
    }

    void updateSortMenu() {
    }

    void onRefresh() {
    }
}
