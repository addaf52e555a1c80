/*
 * Binds the back, search and reload views to goBack, goSearchPage and reLoad through listener
 * objects. unbind detaches each listener and clears the references. A second unbind throws.
 */
package com.app.videos.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.videos.R;

public class SubjectActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a repeated unbind is detected.
     */
    private SubjectActivity target;

    private View viewBack;

    private View viewSearch;

    private View viewReload;

    @UiThread
    public SubjectActivity_ViewBinding(SubjectActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing; the quoted text names the method in that error.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
        viewBack = view;
        view.setOnClickListener(new SubjectBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_search, "method 'goSearchPage'");
        viewSearch = view;
        view.setOnClickListener(new SubjectSearchClickListener(this, target));
        // Tapping this view runs the whole load again.
        view = Utils.findRequiredView(source, R.id.tv_reload, "method 'reLoad'");
        viewReload = view;
        view.setOnClickListener(new SubjectReloadClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewReload.setOnClickListener(null);
        viewReload = null;
    }
}
