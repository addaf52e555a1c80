/*
 * Forwards a click, with its view, to the subject activity's reLoad. Rapid repeat clicks are
 * filtered out by the Butter Knife debouncing base class.
 */
package com.app.videos.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubjectReloadClickListener extends DebouncingOnClickListener {
    final SubjectActivity_ViewBinding binding;
    final SubjectActivity activity;

    SubjectReloadClickListener(SubjectActivity_ViewBinding binding, SubjectActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.reLoad(view);
    }
}
