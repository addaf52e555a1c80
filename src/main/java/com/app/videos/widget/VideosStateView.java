/*
 * setState is the one entry point that updates visibility, image, text and the loading rotation,
 * and the stored state decides whether a tap retries. ButterKnife.bind fills the image and text
 * fields, so the constructor calls setState only after binding.
 */
package com.app.videos.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.videos.R;

/**
 * Covers a list while it has nothing to show: 0 content (hidden), 1 loading, 2 error, 3 empty,
 * 4 offline. A tap in states 2 to 4 asks the listener to retry.
 */
public class VideosStateView extends FrameLayout {
    /**
     * Not private, because VideosStateView_ViewBinding assigns these fields directly.
     */
    @BindView(R.id.videos_state_image)
    protected ImageView mStateImageView;
    @BindView(R.id.videos_state_text)
    protected TextView mStateTextView;

    private int state;
    private StateListener listener;

    public VideosStateView(Context context) {
        this(context, null);
    }

    public VideosStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.videos_layout_state_view, this, true);
        ButterKnife.bind(this);
        setState(0);
    }

    public void setClickListener(StateListener listener) {
        this.listener = listener;
    }

    public void setState(int state) {
        this.state = state;
        // Clearing first stops the rotation started for state 1 whenever the state changes.
        mStateImageView.clearAnimation();
        setVisibility(state == 0 ? View.GONE : View.VISIBLE);
        // There is no case for 0 or other values, so the image and text keep what the previous
        // state set; any nonzero value such as 5 also leaves the view visible.
        switch (state) {
            case 1:
                mStateImageView.setImageResource(R.drawable.videos_res_drawable_data_loading_01);
                mStateImageView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.rotate_refresh));
                mStateTextView.setText("加载中...");
                break;
            case 2:
                mStateImageView.setImageResource(R.drawable.videos_res_drawable_state_warning);
                mStateTextView.setText("加载失败，点击重试");
                break;
            case 3:
                mStateImageView.setImageResource(R.drawable.videos_res_drawable_state_warning);
                mStateTextView.setText("暂无数据，点击重试");
                break;
            case 4:
                mStateImageView.setImageResource(R.drawable.videos_res_drawable_state_warning);
                mStateTextView.setText("网络未连接，点击重试");
                break;
        }
    }

    @OnClick(R.id.videos_state_layout)
    public void onStateLayoutClicked(View view) {
        if (state >= 2 && listener != null) {
            // The state is copied before setState(1) overwrites it, so a tap in state 4 shows
            // loading and then calls onRetry(4). Taps while loading (1) or hidden (0) are ignored,
            // which keeps to one retry at a time.
            int current = state;
            setState(1);
            listener.onRetry(current);
        }
    }

    public interface StateListener {
        void onRetry(int currentState);
    }
}
