/*
 * Passes each checked-state change of the bound switch to the setting activity's onJumpSwitch.
 * Only the new boolean is handed on, not the button itself.
 */
package com.app.videos.ui;

import android.widget.CompoundButton;

class SettingJumpSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;

    SettingJumpSwitchListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.onJumpSwitch(isChecked);
    }
}
