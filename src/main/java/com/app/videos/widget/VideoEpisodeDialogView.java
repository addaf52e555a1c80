package com.app.videos.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.a.videos.recycler.BaseVideosViewHolder;
import com.app.videos.R;

public class VideoEpisodeDialogView extends FrameLayout {

    public VideoEpisodeDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.videos_widget_episode_dialog, this);
        ButterKnife.bind(this);
    }

    void onMaskLayoutClicked(View view) {
    }

    static class TextViewHolder extends BaseVideosViewHolder<String> {

        TextViewHolder(ViewGroup parent) {
            super(parent, R.layout.videos_item_episode_text);
        }

        void onItemClicked(View view) {
        }
    }
}
