package com.app.videos.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.app.videos.R;

public class VideoCacheActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.videos_activity_video_cache;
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

    public void iv_edit(View view) {
    }

    public void video_cache_down_btn(View view) {
    }

    public void ll_phone(View view) {
    }

    public void ll_sd(View view) {
    }

    static class VideoCacheAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return null;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return 0;
        }
    }
}
