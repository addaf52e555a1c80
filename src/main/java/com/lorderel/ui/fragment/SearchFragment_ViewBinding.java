/*
 * Wires the search button to the fragment's commit handler through SearchCommitClickListener and
 * detaches that listener on unbind; no fields of the fragment are bound.
 */
package com.lorderel.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.videos.R;

public class SearchFragment_ViewBinding implements Unbinder {
    private SearchFragment target;

    private View viewCommit;

    @UiThread
    public SearchFragment_ViewBinding(SearchFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onCommitBtnClicked'");
        viewCommit = view;
        view.setOnClickListener(new SearchCommitClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws because target is already null; removing the button's listener
        // stops the view from reaching the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewCommit.setOnClickListener(null);
        viewCommit = null;
    }
}
