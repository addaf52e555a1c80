/*
 * Shows a splash image as the background and, on start, lays an ad view over it. Each start builds
 * a SplashAdHolder, which creates a TTSplashAd, gives it a SplashAdListener built from the holder,
 * and adds the ad's view so it fills this layout. The callback set here is stored for
 * getSplashCallback to hand out.
 */
package com.app.videos.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.videos.R;
import com.bytedance.sdk.openadsdk.TTSplashAd;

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
     * Shows the splash ad; the callback hears onSplashFinish when it ends.
     */
    public void start() {
        new SplashAdHolder(this).show();
    }

    public interface SplashCallback {
        void onSplashFinish();
    }

    static class SplashAdHolder {
        final SplashView splashView;

        SplashAdHolder(SplashView splashView) {
            this.splashView = splashView;
        }

        void show() {
            TTSplashAd ad = new TTSplashAd(splashView.getContext());
            ad.setSplashInteractionListener(new SplashAdListener(this));
            splashView.addView(ad.getSplashView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
