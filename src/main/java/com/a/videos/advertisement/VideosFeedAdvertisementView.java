/*
 * Shows one feed ad inside a FrameLayout. The constructor inflates the ad layout into this view
 * and looks up the picture, tag and app row. bindAdvertisement then fills those views from an ad
 * host. Binding must follow construction, and each call overwrites the text, the picture request
 * and the click target, so the same view can be rebound to another ad.
 */
package com.a.videos.advertisement;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.videos.bean.advertisement.VideosAdvertisementHost;
import com.app.videos.R;
import com.app.videos.manager.ExternalLinkOpener;
import com.app.videos.widget.AdAppView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * A feed ad: the ad's picture with its app row; a tap opens the ad's link.
 */
public class VideosFeedAdvertisementView extends FrameLayout {
    private final ImageView mPictureView;
    private final TextView mTagView;
    private final AdAppView mAppView;

    public VideosFeedAdvertisementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the layout's children become children of this view; the
        // findViewById calls below depend on that.
        LayoutInflater.from(context).inflate(R.layout.videos_layout_feed_advertisement, this, true);
        mPictureView = findViewById(R.id.feed_ad_picture_view);
        mTagView = findViewById(R.id.feed_ad_tag_view);
        mAppView = findViewById(R.id.feed_ad_app_view);
    }

    public void bindAdvertisement(VideosAdvertisementHost host, String tag) {
        mTagView.setText(tag);
        mAppView.bindApp(host);
        // The placeholder shows until Glide delivers the picture, which is then cropped to fill
        // the view.
        Glide.with(getContext()).load(host.getPic())
                .apply(new RequestOptions().placeholder(R.drawable.videos_res_img_default_cover_hor).centerCrop())
                .into(mPictureView);
        // The lambda captures this host, so a rebind replaces the earlier ad's link.
        setOnClickListener(v -> ExternalLinkOpener.openUrl(getContext(), host.getLink()));
    }
}
