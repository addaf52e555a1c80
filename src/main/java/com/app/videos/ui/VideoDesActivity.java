package com.app.videos.ui;

import android.app.Activity;

import com.app.videos.R;
import com.app.videos.bean.MovieResult;
import com.app.videos.media.QyVideoView;

public class VideoDesActivity extends BaseActivity {
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_INDEX = "index";

    QyVideoView mQyVideoView;
    private String videoId;
    private String videoIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.videos_activity_video_des;
    }

    @Override
    protected void initAllViews() {
        mQyVideoView = findViewById(R.id.qy_video_view);
    }

    @Override
    protected void initAllDatum() {
        videoId = getIntent().getStringExtra(EXTRA_ID);
        videoIndex = getIntent().getStringExtra(EXTRA_INDEX);
    }

    Activity getActivity() {
        return this;
    }

    void showInfo(MovieResult.MsgInfo msgInfo) {
    }
}
