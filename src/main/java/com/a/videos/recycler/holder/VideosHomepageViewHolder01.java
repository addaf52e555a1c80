package com.a.videos.recycler.holder;

import android.arch.lifecycle.Lifecycle;
import android.os.Bundle;
import android.view.ViewGroup;

import butterknife.BindView;

import com.app.videos.R;
import com.a.videos.db.bean.BoxInfo;
import com.a.videos.widget.banner.MainChildBannerAdapter;
import com.a.videos.widget.banner.VideosBannerLayout;
import com.coder.mario.android.lib.utils.DimensionUtil;

public class VideosHomepageViewHolder01 extends BaseVideosHomepageViewHolder<BoxInfo> {
    @BindView(R.id.videos_res_id_banner_layout)
    protected VideosBannerLayout mBannerLayout;

    @Override
    public void bindViewHolder(BoxInfo holder) {
        bindBanner(holder);
    }

    public VideosHomepageViewHolder01(ViewGroup parent, Bundle extras, Lifecycle lifecycle) {
        super(parent, R.layout.fg_rec_item_banner, extras, lifecycle);

        mBannerLayout.setLifecycle(lifecycle);

        // Banner spans the full screen width with a 750:350 aspect ratio
        ViewGroup.LayoutParams lps = mBannerLayout.getLayoutParams();
        // For example, a width of 1080 px gives (int)(1080 * 350 / 750) = 504 px of height.
        lps.width = DimensionUtil.getWidthPixels(this.getContext());
        lps.height = (int) (lps.width * 350f / 750f);
        mBannerLayout.setLayoutParams(lps);
    }

    public void bindBanner(BoxInfo holder) {
        super.bindViewHolder(holder);
        // A new adapter is installed on the first bind and whenever the box brings other videos;
        // a bind with the same videos keeps the existing adapter and its position.
        if (!(mBannerLayout.getBannerLayoutAdapter() instanceof MainChildBannerAdapter)
                || !mBannerLayout.getBannerLayoutAdapter().getHolderSet().equals(holder.getVideos())) {
            MainChildBannerAdapter adapter = new MainChildBannerAdapter();
            adapter.setHolderSet(holder.getVideos());
            mBannerLayout.setAZJBannerLayoutAdapter(adapter);
        }
        // Auto-play starts only while the lifecycle is not destroyed.
        if (Lifecycle.State.DESTROYED != getLifecycle().getCurrentState()) {
            mBannerLayout.startAutoPlay();
        }
    }


}
