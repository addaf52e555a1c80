/*
 * Shows one feed advertisement inside the homepage list. initAllViews sizes the ad view once to
 * the screen width minus 16dp with a 16:9 height, and each bind either hands the box's
 * advertisement host and tag to that view or hides the view when the box has no host.
 */
package com.a.videos.recycler.holder;

import android.arch.lifecycle.Lifecycle;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.app.videos.R;
import com.a.videos.advertisement.VideosFeedAdvertisementView;
import com.a.videos.bean.advertisement.VideosAdvertisementHost;
import com.a.videos.db.bean.BoxInfo;
import com.coder.mario.android.lib.utils.DimensionUtil;

/**
 * 首页推荐广告专用Holder
 */
public class VideosHomepageViewHolder04 extends BaseVideosHomepageViewHolder<BoxInfo>{

    @BindView(R.id.advertisement_agent_view)
    protected VideosFeedAdvertisementView mAdvertisementAgentView;

    public VideosHomepageViewHolder04(ViewGroup parent, Bundle data, Lifecycle lifecycle){
        super(parent, R.layout.item_flow_media_ad_view, data, lifecycle);
    }

    @Override
    protected void initAllViews() {
        super.initAllViews();

        int screenWidth = DimensionUtil.getWidthPixels(getContext());
        screenWidth = screenWidth - DimensionUtil.dp2valueInt(getContext(), 16.0F);
        // The layout params from the inflated layout are reused; only their width and height
        // change.
        ViewGroup.LayoutParams lp = mAdvertisementAgentView.getLayoutParams();
        lp.width = screenWidth;
        // 720/1280 keeps 16:9. A 1080-pixel screen at density 3 loses 48 px, giving width 1032 and
        // height 580.
        lp.height = (int) (screenWidth * (720f / 1280f));
        mAdvertisementAgentView.setLayoutParams(lp);
    }

    @Override
    public void bindViewHolder(BoxInfo holder) {
        bindBoxInfo(holder);
    }

    @SuppressWarnings("unchecked")
    public void bindBoxInfo(BoxInfo model){
        super.bindViewHolder(model);

        VideosAdvertisementHost host = model.getAdvertisementHost();
        String tag = model.getAdvertisementTag();
        // With no host nothing is bound, and the view is hidden rather than show an earlier ad.
        mAdvertisementAgentView.setVisibility(host != null ? View.VISIBLE : View.GONE);
        if(host != null){
            mAdvertisementAgentView.bindAdvertisement(host, tag);
        }

    }

}
