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

/**
 * Connects the dialog's fields and click handlers to views found in source. Every view is
 * required, so a missing id or wrong view type throws, with the quoted field or method name in the
 * message.
 */
public class VideosApplicationUpdateDialog_ViewBinding implements Unbinder {
  private VideosApplicationUpdateDialog target;

  /**
   * The four clickable views are kept so that unbind can detach their listeners.
   */
  private View view2131493874;

  private View view2131493872;

  private View view2131493880;

  private View view2131493881;

  @UiThread
  public VideosApplicationUpdateDialog_ViewBinding(final VideosApplicationUpdateDialog target,
      View source) {
    this.target = target;

    View view;
    target.mLinearLayoutContainer = Utils.findRequiredViewAsType(source, R.id.update_container, "field 'mLinearLayoutContainer'", LinearLayout.class);
    target.mLinearLayoutProgressLayout = Utils.findRequiredViewAsType(source, R.id.update_progress_layout, "field 'mLinearLayoutProgressLayout'", LinearLayout.class);
    target.mImageViewProgress = Utils.findRequiredViewAsType(source, R.id.update_progress, "field 'mImageViewProgress'", ImageView.class);
    target.mTextViewCommitHint = Utils.findRequiredViewAsType(source, R.id.update_btn_commit_hint, "field 'mTextViewCommitHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.update_btn_commit_layout, "field 'mLinearLayoutCommitLayout' and method 'onBtnCommitLayoutClicked'");
    target.mLinearLayoutCommitLayout = Utils.castView(view, R.id.update_btn_commit_layout, "field 'mLinearLayoutCommitLayout'", LinearLayout.class);
    view2131493874 = view;
    // DebouncingOnClickListener ignores a rapid second tap, so one double tap does not start two
    // downloads or two dismissals.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCommitLayoutClicked(p0);
      }
    });
    target.mLinearLayoutCloseLayout = Utils.findRequiredViewAsType(source, R.id.update_btn_close_layout, "field 'mLinearLayoutCloseLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.update_btn_close_view, "field 'mLinearLayoutCloseView' and method 'onBtnCloseClicked'");
    target.mLinearLayoutCloseView = Utils.castView(view, R.id.update_btn_close_view, "field 'mLinearLayoutCloseView'", ImageView.class);
    view2131493872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCloseClicked(p0);
      }
    });
    target.mTextViewMessage = Utils.findRequiredViewAsType(source, R.id.update_message, "field 'mTextViewMessage'", TextView.class);
    target.mTextViewVersion = Utils.findRequiredViewAsType(source, R.id.update_version, "field 'mTextViewVersion'", TextView.class);
    target.mLinearLayoutWarningLayout = Utils.findRequiredViewAsType(source, R.id.update_warning_layout, "field 'mLinearLayoutWarningLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.update_warning_btn_l, "field 'mTextViewWarningBtnL' and method 'onWarningBtnLClicked'");
    target.mTextViewWarningBtnL = Utils.castView(view, R.id.update_warning_btn_l, "field 'mTextViewWarningBtnL'", TextView.class);
    view2131493880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWarningBtnLClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_warning_btn_r, "field 'mTextViewWarningBtnR' and method 'onWarningBtnRClicked'");
    target.mTextViewWarningBtnR = Utils.castView(view, R.id.update_warning_btn_r, "field 'mTextViewWarningBtnR'", TextView.class);
    view2131493881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWarningBtnRClicked(p0);
      }
    });
    target.mTextViewWarningHint = Utils.findRequiredViewAsType(source, R.id.update_warning_hint, "field 'mTextViewWarningHint'", TextView.class);
  }

  /**
   * Runs once only; a second call throws. Clears every bound field and listener, so the views and
   * the dialog no longer reference each other.
   */
  @Override
  @CallSuper
  public void unbind() {
    VideosApplicationUpdateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearLayoutContainer = null;
    target.mLinearLayoutProgressLayout = null;
    target.mImageViewProgress = null;
    target.mTextViewCommitHint = null;
    target.mLinearLayoutCommitLayout = null;
    target.mLinearLayoutCloseLayout = null;
    target.mLinearLayoutCloseView = null;
    target.mTextViewMessage = null;
    target.mTextViewVersion = null;
    target.mLinearLayoutWarningLayout = null;
    target.mTextViewWarningBtnL = null;
    target.mTextViewWarningBtnR = null;
    target.mTextViewWarningHint = null;

    view2131493874.setOnClickListener(null);
    view2131493874 = null;
    view2131493872.setOnClickListener(null);
    view2131493872 = null;
    view2131493880.setOnClickListener(null);
    view2131493880 = null;
    view2131493881.setOnClickListener(null);
    view2131493881 = null;
  }
}
