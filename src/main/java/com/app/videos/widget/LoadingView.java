/*
 * A loading cover that switches between a loading look and a failure message, and reruns a task
 * supplied by the caller when tapped. loading() shows the view and clears the failed flag, while
 * failed() swaps the image and text and sets it. Taps routed by LoadingView_ViewBinding go through
 * onLoadingClick, which acts only in the failed state.
 */
package com.app.videos.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.videos.R;
import com.app.videos.retrofit.exception.VideosUnconnectedException;

/**
 * Covers a screen while its data loads; after a failure a tap on the image or the text retries.
 */
public class LoadingView extends FrameLayout {
    private final View imageView;
    private final TextView nameView;
    private Runnable retry;
    /**
     * True only between failed() and the next loading().
     */
    private boolean failed;

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.videos_widget_loading, this);
        ButterKnife.bind(this);
        imageView = findViewById(R.id.iv_loading);
        nameView = findViewById(R.id.tv_loading_name);
    }

    public void setRetry(Runnable retry) {
        this.retry = retry;
    }

    public void loading() {
        failed = false;
        setVisibility(VISIBLE);
        imageView.setBackgroundResource(R.drawable.videos_res_anim_data_loading);
        nameView.setText("加载中...");
    }

    /**
     * Leaves visibility as loading() set it; a VideosUnconnectedException picks the offline text,
     * and anything else the general failure text.
     */
    public void failed(Throwable e) {
        failed = true;
        imageView.setBackgroundResource(R.drawable.videos_res_drawable_state_warning);
        nameView.setText(e instanceof VideosUnconnectedException ? "网络未连接，点击重试" : "加载失败，点击重试");
    }

    void onLoadingClick(View view) {
        if (failed) {
            // loading() runs before the task, so the flag is already clear and a second tap while
            // the retry runs is ignored; setRetry must have supplied the task beforehand.
            loading();
            retry.run();
        }
    }

    void onLoadingNameClick(View view) {
        onLoadingClick(view);
    }
}
