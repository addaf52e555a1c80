/*
 * An episode picker overlay built on a five-column grid fed by EpisodeAdapter. The adapter stores
 * the playing episode and a wrapped listener, shows the dialog, and hands each item to a
 * TextViewHolder. Holders read the adapter's current episode for their color and its listener on
 * click, so both follow the latest show call.
 */
package com.app.videos.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.a.videos.recycler.BaseVideosViewHolder;
import com.app.videos.R;
import com.app.videos.recycler.BaseVideosAdapter;

import java.util.List;

/**
 * The episode picker over the video page: the episodes out, the playing one marked. A choice
 * closes it, as does a tap on the mask.
 */
public class VideoEpisodeDialogView extends FrameLayout {
    private final EpisodeAdapter adapter = new EpisodeAdapter();

    public VideoEpisodeDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.videos_widget_episode_dialog, this);
        ButterKnife.bind(this);
        RecyclerView list = findViewById(R.id.episode_list);
        list.setLayoutManager(new GridLayoutManager(context, 5));
        list.addItemDecoration(new EpisodeItemDecoration(this));
        list.setAdapter(adapter);
    }

    public void show(List<String> episodes, String current, EpisodeListener listener) {
        adapter.show(this, episodes, current, listener);
    }

    void onMaskLayoutClicked(View view) {
        setVisibility(GONE);
    }

    public interface EpisodeListener {
        void onEpisodeClicked(String episode);
    }

    /**
     * Also the download list's adapter.
     */
    static class EpisodeAdapter extends BaseVideosAdapter<String, TextViewHolder> {
        private String current;
        private EpisodeListener listener;

        /**
         * Takes the view to show and hide as a parameter, so the same adapter serves both this
         * dialog and FullVideoDownListView.
         */
        void show(View dialog, List<String> episodes, String current, EpisodeListener listener) {
            this.current = current;
            // The wrapper hides the dialog before telling the caller, so a caller that reopens it
            // in onEpisodeClicked is not undone afterwards.
            this.listener = episode -> {
                dialog.setVisibility(GONE);
                listener.onEpisodeClicked(episode);
            };
            setHolderSet(episodes);
            // Visibility is set after the data, so the dialog opens already holding the new list.
            dialog.setVisibility(VISIBLE);
        }

        @Override
        public TextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TextViewHolder(parent, this);
        }

        @Override
        public void onBindViewHolder(TextViewHolder holder, int position) {
            // Reads the item at the bound position from getHolderSet, which holds the list given
            // to setHolderSet in show.
            holder.bindViewHolder(getHolderSet().get(position));
        }
    }

    static class TextViewHolder extends BaseVideosViewHolder<String> {
        private final EpisodeAdapter adapter;

        TextViewHolder(ViewGroup parent, EpisodeAdapter adapter) {
            super(parent, R.layout.videos_item_episode_text);
            this.adapter = adapter;
        }

        @Override
        public void bindViewHolder(String episode) {
            super.bindViewHolder(episode);
            ((TextView) itemView).setText(episode);
            ((TextView) itemView).setTextColor(getContext().getResources().getColor(episode.equals(adapter.current)
                    ? R.color.videos_res_color_video_des_episode_item_text_t : R.color.videos_res_color_video_des_episode_item_text));
        }

        void onItemClicked(View view) {
            // Goes through the adapter's wrapped listener, so the dialog closes before the caller
            // hears which item was chosen.
            adapter.listener.onEpisodeClicked(getHolder());
        }
    }
}
