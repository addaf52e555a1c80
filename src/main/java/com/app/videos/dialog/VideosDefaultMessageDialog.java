/*
 * A centred dialog with a title, a message and a single button that just dismisses it. Callers set
 * the texts through setTitle and setMessage and then call show. The popup uses the alpha animation
 * style from the library and spans the full width at the height of its content.
 */
package com.app.videos.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coder.mario.android.lib.base.R;

public class VideosDefaultMessageDialog extends BaseDialog {
    @BindView(com.app.videos.R.id.videos_id_dialog_hint_title)
    protected TextView mHintDialogTitle;
    @BindView(com.app.videos.R.id.videos_id_dialog_hint_message)
    protected TextView mHintDialogMessage;

    public VideosDefaultMessageDialog(Context context) {
        super(context);
        setAnimationStyle(R.style.Coder_Mario_Anim_Alpha);
    }

    /**
     * Writes straight into the bound view, so it works only after the binding has set the field.
     */
    public void setMessage(CharSequence message) {
        mHintDialogMessage.setText(message);
    }

    public void setTitle(CharSequence title) {
        mHintDialogTitle.setText(title);
    }

    @Override
    public void show(Bundle extras) {
        super.show(extras);
        // The cast requires the context to be an Activity, because the popup is centred over its
        // decor view.
        showAtLocation(((Activity) getContext()).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @OnClick(com.app.videos.R.id.videos_id_dialog_hint_commit)
    public void onMessageCommitClicked(View view) {
        dismiss();
    }

    @Override
    protected void initAllViews() {

    }

    @Override
    protected void initAllDatum() {

    }

    @Override
    protected int getLayoutId() {
        return com.app.videos.R.layout.videos_res_dialog_default_message;
    }

    @Override
    protected int getLayoutWidth() {
        // MATCH_PARENT width lets the message wrap across the full width of the window.
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
