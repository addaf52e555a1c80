/*
 * Looks up the recyclerview id as the fragment's mRecyclerView, throwing if it is missing or not a
 * RecyclerView, and sets the field back to null on unbind.
 */
package com.lorderel.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.videos.R;

public class VideosFragmentHomepage04_ViewBinding implements Unbinder {
  private VideosFragmentHomepage04 target;

  @UiThread
  public VideosFragmentHomepage04_ViewBinding(VideosFragmentHomepage04 target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideosFragmentHomepage04 target = this.target;
    // Clearing target before the field means a repeated unbind throws here instead of touching the
    // fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
