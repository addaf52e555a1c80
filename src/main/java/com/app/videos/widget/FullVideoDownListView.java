/*
 * A full-screen panel that lists episodes for download in a four-column grid. It is driven by a
 * VideoEpisodeDialogView.EpisodeAdapter, which shows this view, hides it after a choice and
 * reports that choice to the caller's listener. Click handling for the root and the list comes
 * from FullVideoDownListView_ViewBinding, which ButterKnife.bind attaches.
 */
package com.app.videos.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.app.videos.R;

import java.util.List;

/**
 * The episodes to download, beside the video page; a choice or a tap beside the list closes it.
 */
public class FullVideoDownListView extends FrameLayout {
    private final VideoEpisodeDialogView.EpisodeAdapter adapter = new VideoEpisodeDialogView.EpisodeAdapter();

    public FullVideoDownListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.videos_widget_full_down_list, this);
        ButterKnife.bind(this);
        RecyclerView list = findViewById(R.id.rv_down_list);
        list.setLayoutManager(new GridLayoutManager(context, 4));
        list.setAdapter(adapter);
    }

    public void show(List<String> episodes, VideoEpisodeDialogView.EpisodeListener listener) {
        // current is null, so equals matches no episode and every item gets the ordinary text
        // color.
        adapter.show(this, episodes, null, listener);
    }

    /**
     * Bound to the rl_root view; hiding this whole view closes the panel.
     */
    void rl_root(View view) {
        setVisibility(GONE);
    }

    /**
     * A tap on the list itself keeps it open.
     */
    void rv_down_list(View view) {
    }
}
