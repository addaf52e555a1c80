/*
 * A two-button confirmation that turns the caller's choice into an action string. show copies the
 * given extras. A button tap appends ".l" or ".r" to the stored action and passes the result back
 * through dismiss extras. With no action stored, either button just dismisses.
 */
package com.app.videos.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.coder.mario.android.lib.base.R;

public class VideosCleanCacheWarningDialog extends BaseDialog {
    /**
     * Holds a copy of the bundle passed to show, not the caller's bundle itself.
     */
    private Bundle extras;

    public VideosCleanCacheWarningDialog(Context context) {
        super(context);
        setAnimationStyle(R.style.Coder_Mario_Anim_Alpha);
    }

    /**
     * The bundle is created on first use, so this getter never returns null.
     */
    public Bundle getExtras() {
        if (this.extras == null) {
            this.extras = new Bundle();
        }
        return this.extras;
    }

    @Override
    public void show(Bundle extras) {
        // Clearing first keeps keys from an earlier show out of this one.
        getExtras().clear();
        getExtras().putAll(extras);
        super.show(extras);
        showAtLocation(((Activity) getContext()).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    protected void onShowAnimatorCompleted(Bundle extras) {
        // The extras were already taken in show, so a tap during the animation sees them too.
        getExtras().clear();
        getExtras().putAll(extras);
    }

    @OnClick(com.app.videos.R.id.clean_cache_btn_l)
    public void onBtnLClicked(View view) {
        // With no action key, the dialog closes without extras, so the caller gets no choice back.
        if (getExtras() == null || getExtras().getString("action") == null) {
            dismiss();
            return;
        }
        // For example, a stored action "clean" is returned as "clean.l".
        String action = getExtras().getString("action") + ".l";
        Bundle extras = new Bundle();
        extras.putString("action", action);
        dismiss(extras);
    }

    @OnClick(com.app.videos.R.id.clean_cache_btn_r)
    public void onBtnRClicked(View view) {
        if (getExtras() == null || getExtras().getString("action") == null) {
            dismiss();
            return;
        }
        String action = getExtras().getString("action") + ".r";
        Bundle extras = new Bundle();
        extras.putString("action", action);
        dismiss(extras);
    }

    @Override
    protected void initAllDatum() {

    }

    @Override
    protected void initAllViews() {

    }

    @Override
    protected int getLayoutId() {
        return com.app.videos.R.layout.videos_dialog_clean_cache_warning;
    }

    @Override
    protected int getLayoutWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
