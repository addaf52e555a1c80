/*
 * Receives the loaded icon from Glide, puts it into the ad view's icon image and hides the icon
 * tag view; nothing changes until a load succeeds.
 */
package com.app.videos.widget;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class AppIconTarget extends SimpleTarget<Drawable> {
    final AdAppView appView;

    AppIconTarget(AdAppView contentView) {
        appView = contentView;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        appView.iv_app_icon.setImageDrawable(resource);
        appView.tv_icon_tag.setVisibility(View.GONE);
    }
}
