package com.app.videos.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.app.videos.R;

public class VideoDescriptionDialogView extends FrameLayout {

    public VideoDescriptionDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.videos_widget_description_dialog, this);
        ButterKnife.bind(this);
    }

    void onMaskLayoutClicked(View view) {
    }
}
