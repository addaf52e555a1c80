/*
 * Shows a row of tool shortcuts from a BoxInfo in the TextView children of a LinearLayout, and
 * routes taps to ExternalLinkOpener by tool type. bindViewHolder casts the bound object to
 * BoxInfo, and bindTools fills one child per tool, each with its own ToolClickListener. The depot
 * jump reads cid and title from the holder's bundle and the filters from the tool itself.
 */
package com.a.videos.recycler.holder;

import android.arch.lifecycle.Lifecycle;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app.videos.R;
import com.a.videos.bean.ToolBean;
import com.a.videos.db.bean.BoxInfo;
import com.app.videos.manager.ExternalLinkOpener;
import com.a.videos.util.ClickUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class VideosHomepageViewHolder08 extends BaseVideosHomepageViewHolder {

    /**
     * The bound object must be a BoxInfo or null, or the cast fails.
     */
    @Override
    public void bindViewHolder(Object holder) {
        bindTools((BoxInfo) holder);
    }

    @BindView(R.id.fg_depot_tool_layout)
    protected LinearLayout mLinearLayout;

    public VideosHomepageViewHolder08(ViewGroup parent, Bundle bundle, Lifecycle lifecycle) {
        super(parent, R.layout.fg_rec_item_depot_tool, bundle, lifecycle);
    }

    public void bindTools(BoxInfo holder) {
        super.bindViewHolder(holder);
        if (holder != null && holder.getTools() != null) {
            List<ToolBean> tools = holder.getTools();
            int childCount = mLinearLayout.getChildCount();
            // Only as many children as both counts allow are filled: with 4 children and 6 tools,
            // tools 0 to 3 are shown and the rest are dropped; with 4 children and 2 tools, only
            // children 0 and 1 change, and children 2 and 3 keep whatever state they had.
            int count = childCount > tools.size() ? tools.size() : childCount;
            for (int i = 0; i < count; i++) {
                ToolBean tool = tools.get(i);
                // Every child of the layout up to count must be a TextView, or this cast fails.
                TextView tv = (TextView) mLinearLayout.getChildAt(i);
                tv.setVisibility(View.VISIBLE);
                tv.setText(tool.getName());
                tv.setOnClickListener(new ToolClickListener(tool));
            }
        }
    }

    private class ToolClickListener implements View.OnClickListener {

        private ToolBean tool;

        ToolClickListener(ToolBean tool) {
            this.tool = tool;
        }

        @Override
        public void onClick(View v) {
            // Taps that ClickUtil.isFastClick flags are ignored before any event is logged.
            if (ClickUtil.isFastClick(v)) {
                return;
            }
            MobclickAgent.onEvent(getContext(), "sub_tab");
            String type = tool.getType();
            // The type checks are separate ifs rather than else-ifs, so an unknown type only logs
            // the event.
            if ("jump_timetable".equals(type)) {
                ExternalLinkOpener.openTimetable(getContext());
            }
            if ("jump_depot".equals(type)) {
                String genres = tool.getdKey().getGenres();
                String area = tool.getdKey().getArea();
                String time = tool.getdKey().getTime();

                // cid and title come from the holder's bundle, while genres, area and time come
                // from the tool's dKey.
                ExternalLinkOpener.openDepot(getContext(), getBundle().getInt("cid"), getBundle().getString(
                        "title"),genres,area,time);
            }
            if ("jump_web".equals(type)) {
                String url = tool.getUrl();
                ExternalLinkOpener.openUrl(getContext(), url);
            }
            if ("jump_subject".equals(type)) {
                String cid = tool.getCid();
                ExternalLinkOpener.openSubject(getContext(), cid);
            }
        }
    }
}
