package com.app.videos.media;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.app.videos.bean.MovieResult;

public class QyVideoView extends FrameLayout {

    public QyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void play() {
    }

    public interface PlayerCallback {
        void onStart();

        void onInfo(MovieResult.MsgInfo msgInfo);

        Activity getActivity();
    }
}
