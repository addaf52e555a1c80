/*
 * Wires the click handlers of FullVideoDownListView. It finds the rl_root and rv_down_list views
 * in the source view and gives each a listener built from this binding and the target; unbind
 * detaches them.
 */
package com.app.videos.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.videos.R;

public class FullVideoDownListView_ViewBinding implements Unbinder {
  private FullVideoDownListView target;

  private View rootView;

  private View downListView;

  @UiThread
  public FullVideoDownListView_ViewBinding(final FullVideoDownListView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and names the method in its
    // message.
    view = Utils.findRequiredView(source, R.id.rl_root, "method 'rl_root'");
    rootView = view;
    view.setOnClickListener(new RootClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rv_down_list, "method 'rv_down_list'");
    downListView = view;
    view.setOnClickListener(new DownListClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // target doubles as the bound flag, so a second unbind throws instead of detaching twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rootView.setOnClickListener(null);
    rootView = null;
    downListView.setOnClickListener(null);
    downListView = null;
  }
}
