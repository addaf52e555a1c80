package com.a.videos.recycler.holder;

import android.view.View;
import android.view.ViewGroup;

import com.app.videos.R;
import com.a.videos.recycler.BaseVideosViewHolder;

public class VideosMineGroupViewHolderHeadBase extends BaseVideosViewHolder {

    public VideosMineGroupViewHolderHeadBase(ViewGroup parent) {
        super(parent, R.layout.azj_item_mine_group_head);
    }

    public boolean handleBackPressed() {
        return false;
    }

    public void onLoginLayoutClicked(View view) {
    }
}
