/*
 * Connects the message dialog's title and message fields and its commit button. Each view is
 * looked up by id and must exist, and the button gets a debouncing listener that calls
 * onMessageCommitClicked. unbind nulls both fields, detaches the listener and throws if called a
 * second time.
 */
package com.app.videos.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.videos.R;

public class VideosDefaultMessageDialog_ViewBinding implements Unbinder {
  private VideosDefaultMessageDialog target;

  private View viewCommit;

  @UiThread
  public VideosDefaultMessageDialog_ViewBinding(final VideosDefaultMessageDialog target, View source) {
    this.target = target;

    View view;
    // The view is cast to TextView, and the call fails with the field name if the view is missing
    // or of another type.
    target.mHintDialogTitle = Utils.findRequiredViewAsType(source, R.id.videos_id_dialog_hint_title, "field 'mHintDialogTitle'", TextView.class);
    target.mHintDialogMessage = Utils.findRequiredViewAsType(source, R.id.videos_id_dialog_hint_message, "field 'mHintDialogMessage'", TextView.class);
    // The commit button has no field, so it is kept only in viewCommit for unbind.
    view = Utils.findRequiredView(source, R.id.videos_id_dialog_hint_commit, "method 'onMessageCommitClicked'");
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMessageCommitClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideosDefaultMessageDialog target = this.target;
    // The guard allows only one unbind per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHintDialogTitle = null;
    target.mHintDialogMessage = null;

    // Detaching the listener releases the dialog that the anonymous listener captured.
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
