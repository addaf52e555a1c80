package com.app.videos.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.app.videos.R;

public class DownloadingVideoActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.videos_activity_downloading_video;
    }

    @Override
    protected void initAllViews() {
    }

    @Override
    protected void initAllDatum() {
    }

    static class InnerVideoHolder extends RecyclerView.ViewHolder {

        InnerVideoHolder(View itemView) {
            super(itemView);
        }
    }
}
