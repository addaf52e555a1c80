/*
 * Ends the splash screen through the splash view's callback in three cases: when the ad's time
 * runs out, when the user skips it, or when a click reports type 4. Showing the ad does nothing.
 */
package com.app.videos.widget;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;

class SplashAdListener implements TTSplashAd.AdInteractionListener {

    final SplashView.SplashAdHolder holder;

    SplashAdListener(SplashView.SplashAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdShow(View view, int type) {
    }

    @Override
    public void onAdClicked(View view, int type) {
        // Clicks of any other type leave the splash running; all three finishing paths check the
        // callback for null first.
        if (4 == type) {
            if (null != holder.splashView.getSplashCallback()) {
                holder.splashView.getSplashCallback().onSplashFinish();
            }
        }
    }

    @Override
    public void onAdTimeOver() {
        if (null != holder.splashView.getSplashCallback()) {
            holder.splashView.getSplashCallback().onSplashFinish();
        }
    }

    @Override
    public void onAdSkip() {
        if (null != holder.splashView.getSplashCallback()) {
            holder.splashView.getSplashCallback().onSplashFinish();
        }
    }
}
