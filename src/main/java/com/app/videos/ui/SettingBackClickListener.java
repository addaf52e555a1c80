/*
 * Forwards a click, with the clicked view, to the setting activity's onBack. Rapid repeat clicks
 * are filtered out by the debouncing base class.
 */
package com.app.videos.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingBackClickListener extends DebouncingOnClickListener {
    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;

    SettingBackClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBack(view);
    }
}
