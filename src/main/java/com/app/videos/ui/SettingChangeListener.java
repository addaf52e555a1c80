/*
 * Passes each checked-state change of the bound compound button to the setting activity's
 * onChanged. Only the new checked value is handed on.
 */
package com.app.videos.ui;

import android.widget.CompoundButton;

class SettingChangeListener implements CompoundButton.OnCheckedChangeListener {
    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;

    SettingChangeListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.onChanged(isChecked);
    }
}
