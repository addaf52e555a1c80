/*
 * Binds each ToolBean to one grid cell. convert runs for every position shown, setting the title
 * text and loading the icon with Glide into the cell's image view.
 */
package com.a.videos.ui.adapter;

import android.widget.ImageView;

import com.a.videos.bean.ToolBean;
import com.app.videos.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The home tools grid: an icon over a title per tool.
 */
public class ToolsAdapter extends BaseQuickAdapter<ToolBean, BaseViewHolder> {
    public ToolsAdapter() {
        // Starts with no data; the adapter takes its list later.
        super(R.layout.fg_rec_item_tool, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ToolBean item) {
        helper.setText(R.id.item_tool_title, item.getTitle());
        // Glide is tied to the icon view's own context. Only a placeholder is set and no error
        // image.
        ImageView icon = helper.getView(R.id.item_tool_icon);
        Glide.with(icon.getContext()).load(item.getIcon())
                .apply(new RequestOptions().placeholder(R.drawable.videos_res_ic_group_tools_entrance))
                .into(icon);
    }
}
