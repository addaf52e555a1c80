/*
 * Forwards a click, with its view, to the subject detail activity's iv_back. Rapid repeat clicks
 * are filtered out by the Butter Knife debouncing base class.
 */
package com.app.videos.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubjectDetailBackClickListener extends DebouncingOnClickListener {
    final SubjectDetailActivity_ViewBinding binding;
    final SubjectDetailActivity activity;

    SubjectDetailBackClickListener(SubjectDetailActivity_ViewBinding binding, SubjectDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.iv_back(view);
    }
}
