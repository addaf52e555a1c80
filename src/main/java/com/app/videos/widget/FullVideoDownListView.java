package com.app.videos.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.app.videos.R;

public class FullVideoDownListView extends FrameLayout {

    public FullVideoDownListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.videos_widget_full_down_list, this);
        ButterKnife.bind(this);
    }

    void rl_root(View view) {
    }

    void rv_down_list(View view) {
    }
}
