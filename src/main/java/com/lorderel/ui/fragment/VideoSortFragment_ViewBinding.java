/*
 * Binds the refresh text to the fragment's clickRefresh through VideoSortRefreshClickListener and
 * removes that listener on unbind, which throws if called twice.
 */
package com.lorderel.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.videos.R;

public class VideoSortFragment_ViewBinding implements Unbinder {
    private VideoSortFragment target;

    private View viewRefresh;

    @UiThread
    public VideoSortFragment_ViewBinding(VideoSortFragment target, View source) {
        this.target = target;

        View view;
        // clickRefresh reloads from page 1, and tv_refresh is the view the fragment shows after a
        // failed first page.
        view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'clickRefresh'");
        viewRefresh = view;
        view.setOnClickListener(new VideoSortRefreshClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewRefresh.setOnClickListener(null);
        viewRefresh = null;
    }
}
