/*
 * Creates the row views for the tracker fragment's list of box results. Each holder inflates a
 * position-item layout with a title, a refresh icon, a nested video list and three bottom buttons.
 * The binder picks the nested list's layout manager and adapter from the item's type. It then
 * shows or hides each bottom button by whether that button has a title. Buttons open through the
 * fragment's ButtonInfoClickListener. The exception is a right button of type "swith_video", which
 * rotates the item's videos in place and redraws the nested list.
 */
package com.lorderel.ui.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.app.videos.R;
import com.app.videos.ErrorLogger;
import com.app.videos.recycler.adapter.VideosTrackAdapterH;
import com.app.videos.recycler.adapter.VideosTrackAdapterT;
import com.app.videos.recycler.adapter.VideosTrackAdapterV;
import com.a.videos.recycler.decoration.SimpleGridLayoutItemDecorationV;
import com.app.videos.ui.adapter.ItemViewAdapter;

import java.util.ArrayList;

class TeleplayRowViewCreator implements ItemViewAdapter.ItemViewCreator {
    final TeleplayTrackerFragment fragment;

    TeleplayRowViewCreator(TeleplayTrackerFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public com.app.videos.ui.adapter.ItemViewAdapter.ItemViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // Views are looked up once per holder. The binder lambda captures them and reuses them on
        // every rebind of that holder.
        com.app.videos.ui.adapter.ItemViewAdapter.ItemViewHolder holder = new ItemViewAdapter.ItemViewHolder(parent, R.layout.layout_position_item);
        android.widget.TextView titleView = holder.itemView.findViewById(R.id.tv_position_title);
        android.widget.ImageView refreshImage = holder.itemView.findViewById(R.id.fg_item_refresh_img);
        android.support.v7.widget.RecyclerView rv = holder.itemView.findViewById(R.id.rv_position_videos);
        // Focus is turned off on the nested list, so neither touch mode nor key navigation can
        // give it focus.
        rv.setFocusableInTouchMode(false);
        rv.setFocusable(false);

        // The position indexes straight into fragment.boxResults, so that list must cover every
        // position the adapter reports, or get throws.
        holder.setBinder((vh, position) -> {
            com.app.videos.bean.ColumnResult.BoxResult item = fragment.boxResults.get(position);
            // The type picks the nested layout: "topic" gives a vertical linear list and
            // "horizontal" a two-column grid. Any other type, including null, gives a three-column
            // grid.
            if ("topic".equals(item.getType())) {
                rv.setLayoutManager(new LinearLayoutManager(fragment.getContext(), android.support.v7.widget.LinearLayoutManager.VERTICAL, false));
                rv.setAdapter(new VideosTrackAdapterT(item));
                // The nested RecyclerView is reused when the holder is rebound, so the decoration
                // is added only when none exists yet. Otherwise each rebind would stack one more
                // decoration.
                if (rv.getItemDecorationCount() <= 0) {
                    rv.addItemDecoration(new SimpleGridLayoutItemDecorationV(fragment.getContext()));
                }
            } else if ("horizontal".equals(item.getType())) {
                android.support.v7.widget.GridLayoutManager layoutManager = new GridLayoutManager(fragment.getContext(), 2);
                if (rv.getItemDecorationCount() <= 0) {
                    rv.addItemDecoration(new SimpleGridLayoutItemDecorationV(fragment.getContext()));
                }
                rv.setLayoutManager(layoutManager);
                rv.setAdapter(new VideosTrackAdapterH(item));
            } else {
                android.support.v7.widget.GridLayoutManager layoutManager = new GridLayoutManager(fragment.getContext(), 3);
                if (rv.getItemDecorationCount() <= 0) {
                    rv.addItemDecoration(new SimpleGridLayoutItemDecorationV(fragment.getContext()));
                }
                rv.setLayoutManager(layoutManager);
                rv.setAdapter(new VideosTrackAdapterV(item));
            }
            titleView.setText(item.getTitle());
            // A null video list is replaced with an empty one, so the rotation below can call
            // size() safely.
            if (item.getVideos() == null)
                item.setVideos(new ArrayList());
            // Each button container is hidden when its info or title is null and shown otherwise.
            // Both branches are needed because a recycled holder keeps the previous row's
            // visibility.
            if (item.botton_left == null || item.botton_left.getTitle() == null) {
                vh.itemView.findViewById(R.id.layout_position_left_bottom_btn).setVisibility(View.GONE);
            } else {
                vh.itemView.findViewById(R.id.layout_position_left_bottom_btn).setVisibility(View.VISIBLE);
                TextView leftButton = vh.itemView.findViewById(R.id.tv_position_left_bottom_btn);
                leftButton.setText(item.botton_left.getTitle());
                leftButton.setOnClickListener(fragment.new ButtonInfoClickListener(item.botton_left));
            }
            if (item.botton_center == null || item.botton_center.getTitle() == null) {
                vh.itemView.findViewById(R.id.layout_position_center_bottom_btn).setVisibility(View.GONE);
            } else {
                vh.itemView.findViewById(R.id.layout_position_center_bottom_btn).setVisibility(View.VISIBLE);
                TextView centerButton = vh.itemView.findViewById(R.id.tv_position_center_bottom_btn);
                centerButton.setText(item.botton_center.getTitle());
                centerButton.setOnClickListener(fragment.new ButtonInfoClickListener(item.botton_center));
            }
            if (item.botton_right == null || item.botton_right.getTitle() == null) {
                vh.itemView.findViewById(R.id.layout_position_right_bottom_btn).setVisibility(View.GONE);
            } else {
                vh.itemView.findViewById(R.id.layout_position_right_bottom_btn).setVisibility(View.VISIBLE);
                TextView rightButton = vh.itemView.findViewById(R.id.tv_position_right_bottom_btn);
                rightButton.setText(item.botton_right.getTitle());
                // Only the right button handles the "swith_video" type; the left and center
                // buttons always open their info.
                if ("swith_video".equals(item.botton_right.getType())) {
                    // Rotate the list so the next batch of videos comes first; a row with no more keeps its videos
                    rightButton.setOnClickListener((view) -> {
                        try {
                            java.util.List list = new ArrayList<com.app.videos.bean.MediaInfo>();
                            // Example: with 7 videos and showNum 3, [v0..v6] becomes
                            // [v3,v4,v5,v6,v0,v1,v2]. Each press moves the next three to the
                            // front, and the result is a new list set back on the item.
                            if (item.getVideos().size() > item.getShowNum()) {
                                list.addAll(item.getVideos().subList(item.getShowNum(), item.getVideos().size()));
                                list.addAll(item.getVideos().subList(0, item.getShowNum()));
                                item.setVideos(list);
                            }

                        } catch (IndexOutOfBoundsException e) {
                            ErrorLogger.log(e);
                        }
                        // The icon spins and the nested list redraws on every press, even when
                        // nothing was rotated.
                        refreshImage.startAnimation(android.view.animation.AnimationUtils.loadAnimation(fragment.getContext(), R.anim.rotate_refresh));
                        rv.getAdapter().notifyDataSetChanged();
                    });
                } else {
                    rightButton.setOnClickListener(fragment.new ButtonInfoClickListener(item.botton_right));
                }
            }
        });
        return holder;
    }
}
