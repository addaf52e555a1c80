/*
 * Butter Knife binding that assigns the holder's cover, topic and description views from the row
 * view by id and nulls them in unbind, which may run only once.
 */
package com.a.videos.recycler.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.videos.R;

public class VideosTrackViewHolderT_ViewBinding implements Unbinder {
  private VideosTrackViewHolderT target;

  @UiThread
  public VideosTrackViewHolderT_ViewBinding(VideosTrackViewHolderT target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not of the requested type; the quoted field name
    // is used in the error.
    target.mVideoItemCoverView = Utils.findRequiredViewAsType(source, R.id.item_video_cover_view, "field 'mVideoItemCoverView'", ImageView.class);
    target.mVideoItemTopicView = Utils.findRequiredViewAsType(source, R.id.item_video_topic_view, "field 'mVideoItemTopicView'", TextView.class);
    target.mVideoItemDescriptionView = Utils.findRequiredViewAsType(source, R.id.item_video_description_view, "field 'mVideoItemDescriptionView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideosTrackViewHolderT target = this.target;
    // target is nulled below, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoItemCoverView = null;
    target.mVideoItemTopicView = null;
    target.mVideoItemDescriptionView = null;
  }
}
