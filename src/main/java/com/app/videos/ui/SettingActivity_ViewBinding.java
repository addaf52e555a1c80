/*
 * Wires SettingActivity's views to its handler methods through listener objects. Click listeners
 * cover back, clear cache, path, quality and update; checked-change listeners cover the three
 * switches, and the 4G switch gets both kinds. Each view is kept in a field so unbind can detach
 * it. A missing view makes the constructor throw.
 */
package com.app.videos.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.videos.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private SettingActivity target;

  private View viewBack;

  private View viewNetwork;

  private View viewPush;

  private View viewJump;

  private View viewClearCache;

  private View viewPathBar;

  private View viewQty;

  private View viewUpdate;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // Reused for each lookup before being stored in that view's own field.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    viewBack = view;
    view.setOnClickListener(new SettingBackClickListener(this, target));
    // A tap on this switch fires both listeners: the click calls switch_4G for the warning and the
    // check change calls onChanged to store the value.
    view = Utils.findRequiredView(source, R.id.switch_4G, "method 'switch_4G' and method 'onChanged'");
    viewNetwork = view;
    view.setOnClickListener(new SettingNetworkClickListener(this, target));
    ((CompoundButton) view).setOnCheckedChangeListener(new SettingChangeListener(this, target));
    // The push and jump switches have only checked-change listeners, which CompoundButton also
    // fires when setChecked actually changes the state.
    view = Utils.findRequiredView(source, R.id.sw_push, "method 'onPushSwitch'");
    viewPush = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new SettingPushSwitchListener(this, target));
    view = Utils.findRequiredView(source, R.id.sw_jump, "method 'onJumpSwitch'");
    viewJump = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new SettingJumpSwitchListener(this, target));
    view = Utils.findRequiredView(source, R.id.clear_cache_btn, "method 'clear_cache_btn'");
    viewClearCache = view;
    view.setOnClickListener(new SettingClearCacheClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_path_bar, "method 'll_path_bar'");
    viewPathBar = view;
    view.setOnClickListener(new SettingPathBarClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.select_qty, "method 'select_qty'");
    viewQty = view;
    view.setOnClickListener(new SettingQtyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.update_app_btn, "method 'update_app_btn'");
    viewUpdate = view;
    view.setOnClickListener(new SettingUpdateClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    // The 4G switch loses both of its listeners.
    viewNetwork.setOnClickListener(null);
    ((CompoundButton) viewNetwork).setOnCheckedChangeListener(null);
    viewNetwork = null;
    ((CompoundButton) viewPush).setOnCheckedChangeListener(null);
    viewPush = null;
    ((CompoundButton) viewJump).setOnCheckedChangeListener(null);
    viewJump = null;
    viewClearCache.setOnClickListener(null);
    viewClearCache = null;
    viewPathBar.setOnClickListener(null);
    viewPathBar = null;
    viewQty.setOnClickListener(null);
    viewQty = null;
    viewUpdate.setOnClickListener(null);
    viewUpdate = null;
  }
}
