package com.app.videos.recycler.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.app.videos.bean.layout.LayoutGroup;

import java.util.List;

public class VideosMineGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public void setHolderSet(List<LayoutGroup> holders) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
