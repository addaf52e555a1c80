/*
 * Routes taps on the reload text to the fragment's reLoad through SubjectReloadClickListener and
 * detaches the listener on unbind; a second unbind throws.
 */
package com.lorderel.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.videos.R;

public class SubjectFragment_ViewBinding implements Unbinder {
    private SubjectFragment target;

    private View viewReload;

    @UiThread
    public SubjectFragment_ViewBinding(SubjectFragment target, View source) {
        this.target = target;

        View view;
        // This is the same tv_reload view that SubjectFragment shows on failure, so binding fails
        // if the layout drops it.
        view = Utils.findRequiredView(source, R.id.tv_reload, "method 'reLoad'");
        viewReload = view;
        view.setOnClickListener(new SubjectReloadClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewReload.setOnClickListener(null);
        viewReload = null;
    }
}
