/*
 * Forwards a click, with its view, to the video cache activity's video_cache_down_btn. Rapid
 * repeat clicks are filtered out by the Butter Knife debouncing base class.
 */
package com.app.videos.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoCacheDownClickListener extends DebouncingOnClickListener {
    final VideoCacheActivity_ViewBinding binding;
    final VideoCacheActivity activity;

    VideoCacheDownClickListener(VideoCacheActivity_ViewBinding binding, VideoCacheActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.video_cache_down_btn(view);
    }
}
