/*
 * Butter Knife binding for the track row. The constructor looks up the cover and title views by id
 * and stores them on the holder, then sets a TrackItemClickListener on the row layout. unbind
 * clears those fields and the listener, and it may run only once.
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

public class VideosMineVideoTrackViewHolderLinearLayout_ViewBinding implements Unbinder {
  private VideosMineVideoTrackViewHolderLinearLayout target;

  /**
   * Kept so that unbind can take the listener off the same view it was set on.
   */
  private View viewTrackLayout;

  @UiThread
  public VideosMineVideoTrackViewHolderLinearLayout_ViewBinding(VideosMineVideoTrackViewHolderLinearLayout target, View source) {
    this.target = target;

    // A view that is missing or of the wrong type makes the lookup fail, and the quoted text names
    // the field in that error.
    target.mVideoItemCoverView = Utils.findRequiredViewAsType(source, R.id.item_video_cover_view, "field 'mVideoItemCoverView'", ImageView.class);
    target.mVideoItemTitleView = Utils.findRequiredViewAsType(source, R.id.item_video_title_view, "field 'mVideoItemTitleView'", TextView.class);
    viewTrackLayout = Utils.findRequiredView(source, R.id.item_video_track_layout, "method 'clickItem'");
    viewTrackLayout.setOnClickListener(new TrackItemClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    VideosMineVideoTrackViewHolderLinearLayout target = this.target;
    // target is nulled on the first unbind, so a second call throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoItemCoverView = null;
    target.mVideoItemTitleView = null;

    // Taking the listener off drops the view's link to the holder through it.
    viewTrackLayout.setOnClickListener(null);
    viewTrackLayout = null;
  }
}
