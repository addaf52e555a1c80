/*
 * Base for popup dialogs. The constructor inflates getLayoutId(), gives the window a transparent
 * background, binds the views with ButterKnife, sets the size, and then runs initAllViews and
 * initAllDatum. show(extras) only fades the content in; placing the window is the subclass's job.
 * dismiss(extras) closes the window and passes the extras to one registered listener.
 */
package com.app.videos.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

/**
 * PopupWindow with the activity pattern: inflate, bind, size, then initAllViews/initAllDatum.
 * Subclasses call super.show(extras) and then place the window themselves.
 */
public abstract class BaseDialog extends PopupWindow {
    /**
     * getState returns one of these two values, based only on isShowing().
     */
    public static final int STATE_SHOWING = 307;
    public static final int STATE_DISMISSED = 308;

    private Context context;
    private OnDialogDismissListener onDialogDismissListener;

    public BaseDialog(Context context) {
        super(context);
        this.context = context;
        // Inflated with no parent, so the size comes from getLayoutWidth and getLayoutHeight
        // rather than the root's layout params.
        View contentView = LayoutInflater.from(context).inflate(getLayoutId(), null);
        setContentView(contentView);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Binding comes before initAllViews so the bound view fields are already set when it runs.
        ButterKnife.bind(this, contentView);
        setWidth(getLayoutWidth());
        setHeight(getLayoutHeight());
        // Both init hooks run inside this constructor, before the subclass's own field
        // initializers and constructor body. A subclass field is therefore still null or default
        // inside them.
        initAllViews();
        initAllDatum();
    }

    public Context getContext() {
        return context;
    }

    /**
     * Fades the content's alpha from 0 to 1 over 200 ms, then calls onShowAnimatorCompleted with
     * the same extras. It does not show the window itself.
     */
    public void show(final Bundle extras) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(getContentView(), "alpha", 0F, 1F);
        animator.setDuration(200);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                onShowAnimatorCompleted(extras);
            }
        });
        animator.start();
    }

    protected void onShowAnimatorCompleted(Bundle extras) {
    }

    /**
     * Closes the window and hands the extras (the screen reads "action") to the listener.
     */
    public void dismiss(Bundle extras) {
        // The window closes before the listener runs, so getState() already reports
        // STATE_DISMISSED inside onDialogDismiss. A plain dismiss(), such as from an outside
        // touch, notifies no one.
        dismiss();
        if (onDialogDismissListener != null) {
            onDialogDismissListener.onDialogDismiss(this, extras);
        }
    }

    public int getState() {
        return isShowing() ? STATE_SHOWING : STATE_DISMISSED;
    }

    public void setOnDialogDismissListener(OnDialogDismissListener onDialogDismissListener) {
        this.onDialogDismissListener = onDialogDismissListener;
    }

    protected abstract int getLayoutId();

    protected abstract int getLayoutWidth();

    protected abstract int getLayoutHeight();

    protected abstract void initAllViews();

    protected abstract void initAllDatum();

    public interface OnDialogDismissListener {
        void onDialogDismiss(BaseDialog dialog, Bundle extras);
    }
}
