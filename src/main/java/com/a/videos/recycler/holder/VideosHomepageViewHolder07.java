/*
 * Shows a "more" row whose text and click action come entirely from the holder's Bundle, not from
 * the bound BoxInfo. The click trims the bundle's "type" and opens a depot page for "normal_card",
 * SubjectActivity for "home_card" or the timetable for "jump_timetable"; a blank or unknown type
 * does nothing.
 */
package com.a.videos.recycler.holder;

import android.arch.lifecycle.Lifecycle;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.videos.R;
import com.a.videos.db.bean.BoxInfo;
import com.app.videos.manager.ExternalLinkOpener;
import com.app.videos.ui.SubjectActivity;

public class VideosHomepageViewHolder07 extends BaseVideosHomepageViewHolder<BoxInfo> {

    @BindView(R.id.item_hint_view)
    protected TextView mTextView;

    public VideosHomepageViewHolder07(ViewGroup parent, Bundle data, Lifecycle lifecycle){
        super(parent, R.layout.fg_rec_item_more_test, data, lifecycle);
    }

    @Override
    public void bindViewHolder(BoxInfo holder) {
        bindBoxInfo(holder);
    }

    @SuppressWarnings("unchecked")
    public void bindBoxInfo(BoxInfo model){
        super.bindViewHolder(model);

        // The label is the bundle's "bottom" string; the BoxInfo only reaches the base bind.
        mTextView.setText(getBundle().getString("bottom"));

    }


    @OnClick(R.id.item_container_layout)
    public void onLayoutClicked(View view){

        String type = getBundle().getString("type");
        if(type == null || type.trim().length() <= 0){
            return;
        }

        switch (type.trim()){
            case "normal_card":

                // Bundle.getInt returns 0 when "cid" is absent, so a missing cid opens depot card
                // 0 with the "0", "全部", "全部" filters.
                int cardId = getBundle().getInt("cid");
                String title = getBundle().getString("title");
                ExternalLinkOpener.openDepot(getContext(), cardId, title, "0", "全部", "全部");

                break;

            case "home_card":

                Intent intent = new Intent(getContext(), SubjectActivity.class);
                getContext().startActivity(intent);

                break;

            case "jump_timetable":

                ExternalLinkOpener.openTimetable(getContext());

                break;

        }
    }
}
