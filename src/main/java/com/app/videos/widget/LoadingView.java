package com.app.videos.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.app.videos.R;

public class LoadingView extends FrameLayout {

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.videos_widget_loading, this);
        ButterKnife.bind(this);
    }

    void onLoadingClick(View view) {
    }

    void onLoadingNameClick(View view) {
    }
}
