// Stand-in for the ByteDance ad SDK's splash ad: a placeholder view that reports onAdShow when shown,
// onAdTimeOver after three seconds, onAdSkip when its skip label is tapped first, and onAdClicked with
// interaction type 4 (a download ad) when the ad itself is tapped.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The ad's look, the three-second countdown and the reported types are fixed in this stub; for
 * example, every tap reports type 4, while the ByteDance SDK passes the loaded ad's own
 * interaction type.
 */
public class TTSplashAd {
    private final FrameLayout splashView;
    private AdInteractionListener listener;
    private final Runnable timeOver = () -> listener.onAdTimeOver();

    public TTSplashAd(Context context) {
        splashView = new FrameLayout(context);
        splashView.setBackgroundColor(0xFFDDDDDD);
        splashView.setOnClickListener(v -> listener.onAdClicked(v, 4));
        TextView ad = new TextView(context);
        ad.setText("广告");
        splashView.addView(ad, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView skip = new TextView(context);
        skip.setPadding(32, 32, 32, 32);
        skip.setText("跳过");
        skip.setOnClickListener(v -> {
            splashView.removeCallbacks(timeOver);
            listener.onAdSkip();
        });
        splashView.addView(skip, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        splashView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.onAdShow(v, 1);
                v.postDelayed(timeOver, 3000);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.removeCallbacks(timeOver);
            }
        });
    }

    public View getSplashView() {
        return splashView;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
