/*
 * Connects the update dialog's layout to its fields and click handlers. The constructor looks up
 * each required view by id, casts it to the field's type and assigns it to the dialog. The four
 * clickable views also get listeners that forward to the dialog's handler methods. unbind reverses
 * this: it nulls every field, detaches the listeners, and may be called only once.
 */
package com.app.videos.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.videos.R;

public class VideosApplicationUpdateDialog_ViewBinding implements Unbinder {
  private VideosApplicationUpdateDialog target;

  /**
   * These references to the clickable views are kept only so that unbind can remove their
   * listeners.
   */
  private View viewCommitLayout;

  private View viewClose;

  private View viewWarningBtnL;

  private View viewWarningBtnR;

  @UiThread
  public VideosApplicationUpdateDialog_ViewBinding(final VideosApplicationUpdateDialog target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type fails at once, and the description string names the field
    // in the error.
    target.mLinearLayoutContainer = Utils.findRequiredViewAsType(source, R.id.update_container, "field 'mLinearLayoutContainer'", LinearLayout.class);
    target.mLinearLayoutProgressLayout = Utils.findRequiredViewAsType(source, R.id.update_progress_layout, "field 'mLinearLayoutProgressLayout'", LinearLayout.class);
    target.mImageViewProgress = Utils.findRequiredViewAsType(source, R.id.update_progress, "field 'mImageViewProgress'", ImageView.class);
    target.mTextViewCommitHint = Utils.findRequiredViewAsType(source, R.id.update_btn_commit_hint, "field 'mTextViewCommitHint'", TextView.class);
    // The view is looked up as a plain View first, because it is needed both for the field and for
    // attaching the click listener.
    view = Utils.findRequiredView(source, R.id.update_btn_commit_layout, "field 'mLinearLayoutCommitLayout' and method 'onBtnCommitLayoutClicked'");
    target.mLinearLayoutCommitLayout = Utils.castView(view, R.id.update_btn_commit_layout, "field 'mLinearLayoutCommitLayout'", LinearLayout.class);
    viewCommitLayout = view;
    // The debouncing listener merges taps that arrive together into one handler call, so a quick
    // double tap doesn't run onBtnCommitLayoutClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnCommitLayoutClicked(v);
      }
    });
    target.mLinearLayoutCloseLayout = Utils.findRequiredViewAsType(source, R.id.update_btn_close_layout, "field 'mLinearLayoutCloseLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.update_btn_close_view, "field 'mImageViewCloseView' and method 'onBtnCloseClicked'");
    target.mImageViewCloseView = Utils.castView(view, R.id.update_btn_close_view, "field 'mImageViewCloseView'", ImageView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnCloseClicked(v);
      }
    });
    target.mTextViewMessage = Utils.findRequiredViewAsType(source, R.id.update_message, "field 'mTextViewMessage'", TextView.class);
    target.mTextViewVersion = Utils.findRequiredViewAsType(source, R.id.update_version, "field 'mTextViewVersion'", TextView.class);
    target.mLinearLayoutWarningLayout = Utils.findRequiredViewAsType(source, R.id.update_warning_layout, "field 'mLinearLayoutWarningLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.update_warning_btn_l, "field 'mTextViewWarningBtnL' and method 'onWarningBtnLClicked'");
    target.mTextViewWarningBtnL = Utils.castView(view, R.id.update_warning_btn_l, "field 'mTextViewWarningBtnL'", TextView.class);
    viewWarningBtnL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWarningBtnLClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_warning_btn_r, "field 'mTextViewWarningBtnR' and method 'onWarningBtnRClicked'");
    target.mTextViewWarningBtnR = Utils.castView(view, R.id.update_warning_btn_r, "field 'mTextViewWarningBtnR'", TextView.class);
    viewWarningBtnR = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWarningBtnRClicked(v);
      }
    });
    target.mTextViewWarningHint = Utils.findRequiredViewAsType(source, R.id.update_warning_hint, "field 'mTextViewWarningHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideosApplicationUpdateDialog target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the dialog's references to the inflated views.
    target.mLinearLayoutContainer = null;
    target.mLinearLayoutProgressLayout = null;
    target.mImageViewProgress = null;
    target.mTextViewCommitHint = null;
    target.mLinearLayoutCommitLayout = null;
    target.mLinearLayoutCloseLayout = null;
    target.mImageViewCloseView = null;
    target.mTextViewMessage = null;
    target.mTextViewVersion = null;
    target.mLinearLayoutWarningLayout = null;
    target.mTextViewWarningBtnL = null;
    target.mTextViewWarningBtnR = null;
    target.mTextViewWarningHint = null;

    // Removing the listeners breaks their link back to the dialog, since each anonymous listener
    // captured it.
    viewCommitLayout.setOnClickListener(null);
    viewCommitLayout = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewWarningBtnL.setOnClickListener(null);
    viewWarningBtnL = null;
    viewWarningBtnR.setOnClickListener(null);
    viewWarningBtnR = null;
  }
}
