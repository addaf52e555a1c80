/*
 * Binds the tool grid's RecyclerView field by id at construction and nulls it on unbind, which may
 * run only once before throwing IllegalStateException.
 */
package com.a.videos.recycler.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.videos.R;

public class VideosHomepageViewHolder06_ViewBinding implements Unbinder {
  private VideosHomepageViewHolder06 target;

  @UiThread
  public VideosHomepageViewHolder06_ViewBinding(VideosHomepageViewHolder06 target, View source) {
    this.target = target;

    // Construction fails if rv_tools is absent or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_tools, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideosHomepageViewHolder06 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
