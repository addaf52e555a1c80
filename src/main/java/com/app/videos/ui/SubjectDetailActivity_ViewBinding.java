/*
 * Ties the detail screen's title view and back button to the activity, and later undoes that. The
 * constructor looks up each view as required in the source layout. It stores the title on the
 * target and keeps the back button, so that unbind can later drop its click listener. Unbind may
 * run only once after construction.
 */
package com.app.videos.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.videos.R;

public class SubjectDetailActivity_ViewBinding implements Unbinder {
    private SubjectDetailActivity target;

    private View viewBack;

    @UiThread
    public SubjectDetailActivity_ViewBinding(SubjectDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
        viewBack = view;
        // The listener is handed both this binding and the target activity.
        view.setOnClickListener(new SubjectDetailBackClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SubjectDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind fail at the check above.
        this.target = null;

        target.mTitle = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
