/*
 * Builds the mine tab from LayoutGroup items whose type chooses the holder: 0 is the head, 1 a row
 * group with a horizontal history strip, and anything else a plain row group. Row groups are white
 * vertical LinearLayouts whose row views are rebuilt on every bind. The history strip uses one
 * shared HistoryAdapter, refilled from HVideoHelp whenever the head is bound. Row taps come back
 * to onItemClick with the row's intent string.
 */
package com.app.videos.recycler.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.a.videos.db.bean.HVideoBean;
import com.a.videos.db.help.HVideoHelp;
import com.a.videos.recycler.holder.VideosMineChildViewHolder00;
import com.a.videos.recycler.holder.VideosMineChildViewHolder01;
import com.a.videos.recycler.holder.VideosMineGroupViewHolderHeadBase;
import com.app.videos.bean.layout.LayoutGroup;
import com.app.videos.recycler.BaseVideosAdapter;
import com.app.videos.ui.MainActivity;
import com.app.videos.ui.SettingActivity;
import com.app.videos.ui.VideoCacheActivity;

/**
 * The mine tab, one item a group: the head, then groups of rows; the history group adds the
 * watched videos under its row. A row's tap opens what its intent names.
 */
public class VideosMineGroupAdapter extends BaseVideosAdapter<LayoutGroup, RecyclerView.ViewHolder>
        implements VideosMineChildViewHolder00.ItemClickListener {
    /**
     * One history adapter for the whole list, so reloading it in the head's bind updates the strip
     * in whichever type-1 holder shows it.
     */
    private final HistoryAdapter historyAdapter = new HistoryAdapter();

    @Override
    public int getItemViewType(int position) {
        return getHolderSet().get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new VideosMineGroupViewHolderHeadBase(parent);
        }
        LinearLayout layout = new LinearLayout(parent.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        // RecyclerView.LayoutParams are needed because this layout is a direct child of the outer
        // list.
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (viewType == 1) {
            RecyclerView history = new RecyclerView(parent.getContext());
            history.setLayoutManager(new LinearLayoutManager(parent.getContext(), LinearLayoutManager.HORIZONTAL, false));
            history.setAdapter(historyAdapter);
            layout.addView(history);
        }
        // An anonymous holder is enough, because binding works on itemView directly.
        return new RecyclerView.ViewHolder(layout) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LayoutGroup group = getHolderSet().get(position);
        if (holder instanceof VideosMineGroupViewHolderHeadBase) {
            ((VideosMineGroupViewHolderHeadBase) holder).bindViewHolder(group);
            // The tab rebinds only its head when it resumes; the history is reloaded with it.
            historyAdapter.setHolderSet(HVideoHelp.HELP.loadAll());
            return;
        }
        LinearLayout layout = (LinearLayout) holder.itemView;
        // Removes the rows of the previous bind but keeps the last child of a type-1 group, which
        // is the history strip. Example: a history group with 3 old rows has 4 children, and 3 are
        // removed.
        layout.removeViews(0, layout.getChildCount() - (group.getType() == 1 ? 1 : 0));
        for (int i = 0; i < group.getSublayouts().size(); i++) {
            VideosMineChildViewHolder00 row = new VideosMineChildViewHolder00(layout, this);
            row.bindSublayout(group.getSublayouts().get(i));
            // Inserting at i keeps the rows in order above the history strip, which stays last.
            layout.addView(row.itemView, i);
        }
    }

    @Override
    public void onItemClick(View v, String intent) {
        Context context = v.getContext();
        // Unknown intent strings fall through and do nothing. "track" switches the main screen's
        // tab, so it needs a MainActivity as the context.
        switch (intent) {
            case "track":
                ((MainActivity) context).selectTab(1);
                break;
            case "download":
                context.startActivity(new Intent(context, VideoCacheActivity.class));
                break;
            case "setting":
                context.startActivity(new Intent(context, SettingActivity.class));
                break;
        }
    }

    private static class HistoryAdapter extends BaseVideosAdapter<HVideoBean, VideosMineChildViewHolder01> {
        @Override
        public VideosMineChildViewHolder01 onCreateViewHolder(ViewGroup parent, int viewType) {
            return new VideosMineChildViewHolder01(parent);
        }

        @Override
        public void onBindViewHolder(VideosMineChildViewHolder01 holder, int position) {
            holder.bindBean(getHolderSet().get(position));
        }
    }
}
