/*
 * Forwards a click, with its view, to the setting activity's switch_4G. Rapid repeat clicks are
 * filtered out by the Butter Knife debouncing base class.
 */
package com.app.videos.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingNetworkClickListener extends DebouncingOnClickListener {
    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;

    SettingNetworkClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.switch_4G(view);
    }
}
