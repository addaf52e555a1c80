/*
 * Connects the back image to the fragment's goBack handler through SortHomeBackClickListener and
 * removes that listener on unbind, which may run only once.
 */
package com.lorderel.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.videos.R;

public class SortHomeFragment_ViewBinding implements Unbinder {
    private SortHomeFragment target;

    private View viewBack;

    @UiThread
    public SortHomeFragment_ViewBinding(SortHomeFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
        // Keeping the view in viewBack lets unbind clear its listener later without looking the id
        // up again.
        viewBack = view;
        view.setOnClickListener(new SortHomeBackClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
