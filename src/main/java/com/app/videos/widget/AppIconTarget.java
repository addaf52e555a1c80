package com.app.videos.widget;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.app.videos.ResourceTarget;
import com.app.videos.ResourceTransition;

class AppIconTarget extends ResourceTarget<Drawable> {
    final AdAppView appView;

    AppIconTarget(AdAppView contentView) {
        appView = contentView;
    }

    /**
     * Shows the loaded drawable as the app icon and hides the icon tag view once an image is
     * present.
     */
    @Override
    public void onResourceReady(Drawable resource, ResourceTransition<? super Drawable> transition) {
        appView.iv_app_icon.setImageDrawable(resource);
        appView.tv_icon_tag.setVisibility(View.GONE);
    }
}
