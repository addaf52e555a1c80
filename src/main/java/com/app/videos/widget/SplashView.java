package com.app.videos.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.app.videos.R;

public class SplashView extends FrameLayout {
    private SplashCallback splashCallback;

    public SplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.drawable.videos_res_img_splash);
    }

    public void setSplashCallback(SplashCallback splashCallback) {
        this.splashCallback = splashCallback;
    }

    public SplashCallback getSplashCallback() {
        return splashCallback;
    }

    /**
     * Shows the splash; the callback hears onSplashFinish when it ends (this shell ends at once).
     */
    public void start() {
        if (null != splashCallback) {
            splashCallback.onSplashFinish();
        }
    }

    public interface SplashCallback {
        void onSplashFinish();
    }

    static class SplashAdHolder {
        final SplashView splashView;

        SplashAdHolder(SplashView splashView) {
            this.splashView = splashView;
        }
    }
}
