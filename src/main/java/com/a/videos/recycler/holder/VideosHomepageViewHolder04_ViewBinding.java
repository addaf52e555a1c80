/*
 * Binds the holder's single advertisement view by id at construction and clears it on unbind; a
 * second unbind throws IllegalStateException.
 */
package com.a.videos.recycler.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.videos.R;
import com.a.videos.advertisement.VideosFeedAdvertisementView;

public class VideosHomepageViewHolder04_ViewBinding implements Unbinder {
  private VideosHomepageViewHolder04 target;

  @UiThread
  public VideosHomepageViewHolder04_ViewBinding(VideosHomepageViewHolder04 target, View source) {
    this.target = target;

    // The lookup fails if the id is absent or the view is not a VideosFeedAdvertisementView.
    target.mAdvertisementAgentView = Utils.findRequiredViewAsType(source, R.id.advertisement_agent_view, "field 'mAdvertisementAgentView'", VideosFeedAdvertisementView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideosHomepageViewHolder04 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdvertisementAgentView = null;
  }
}
