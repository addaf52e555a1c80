// Stand-in for the ByteDance ad SDK's splash ad: a placeholder view that reports onAdShow when shown,
// onAdTimeOver after three seconds, or onAdSkip when tapped first.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class TTSplashAd {
    private final TextView splashView;
    private AdInteractionListener listener;
    private final Runnable timeOver = () -> listener.onAdTimeOver();

    public TTSplashAd(Context context) {
        splashView = new TextView(context);
        splashView.setBackgroundColor(0xFFDDDDDD);
        splashView.setGravity(Gravity.TOP | Gravity.END);
        splashView.setPadding(32, 32, 32, 32);
        splashView.setText("跳过");
        splashView.setOnClickListener(v -> {
            v.removeCallbacks(timeOver);
            listener.onAdSkip();
        });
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
