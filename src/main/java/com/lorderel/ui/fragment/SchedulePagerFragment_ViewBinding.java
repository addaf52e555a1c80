/*
 * Butter Knife binding for SchedulePagerFragment: the constructor finds rv_video_list in the
 * source view and assigns it to the fragment, and unbind clears that reference.
 */
package com.lorderel.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.videos.R;

public class SchedulePagerFragment_ViewBinding implements Unbinder {
    private SchedulePagerFragment target;

    @UiThread
    public SchedulePagerFragment_ViewBinding(SchedulePagerFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_video_list, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SchedulePagerFragment target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
