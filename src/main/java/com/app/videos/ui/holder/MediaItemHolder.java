package com.app.videos.ui.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a.videos.recycler.BaseVideosViewHolder;
import com.app.videos.R;
import com.app.videos.bean.MediaInfo;

public class MediaItemHolder extends BaseVideosViewHolder<MediaInfo> {
    public MediaItemHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }

    public void bind(MediaInfo info) {
        bindViewHolder(info);
    }

    public static class MediaVerticalTrackerItemHolder extends MediaItemHolder {
        public static final int[] RANK_BACKGROUNDS = {R.color.videos_res_color_accent,
                R.color.videos_res_color_accent, R.color.videos_res_color_accent};
        public TextView rankView;
        public View badgeView;
        public View downloadButton;

        public MediaVerticalTrackerItemHolder(ViewGroup parent) {
            super(parent, R.layout.layout_media_vertical_tracker_item);
        }

        @Override
        protected void initAllViews() {
            rankView = itemView.findViewById(R.id.tv_media_rank);
            badgeView = itemView.findViewById(R.id.iv_media_badge);
            downloadButton = itemView.findViewById(R.id.tv_media_download);
        }

        public void updateDownloadState(boolean added) {
            downloadButton.setSelected(added);
        }
    }
}
