/*
 * An overlay that shows a title and description together. show fills the text and reveals the
 * view, and a click on the mask, wired by VideoDescriptionDialogView_ViewBinding, hides it again.
 */
package com.app.videos.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.videos.R;

/**
 * The video's whole description over the video page; a tap on the mask closes it.
 */
public class VideoDescriptionDialogView extends FrameLayout {

    public VideoDescriptionDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.videos_widget_description_dialog, this);
        ButterKnife.bind(this);
    }

    public void show(String title, String description) {
        ((TextView) findViewById(R.id.description_text)).setText(title + "\n\n" + description);
        setVisibility(VISIBLE);
    }

    void onMaskLayoutClicked(View view) {
        setVisibility(GONE);
    }
}
