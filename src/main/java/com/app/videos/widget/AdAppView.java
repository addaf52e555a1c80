/*
 * Inflates the ad's app row into itself and fills it from a VideosAdvertisementHost. The name and
 * description are set directly, the name's first letter is shown as a placeholder, and the icon is
 * loaded through Glide into an AppIconTarget built with this view.
 */
package com.app.videos.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a.videos.bean.advertisement.VideosAdvertisementHost;
import com.app.videos.R;
import com.bumptech.glide.Glide;

/**
 * The app row of an ad: icon (the name's first letter until the icon loads), name and description.
 */
public class AdAppView extends LinearLayout {
    ImageView iv_app_icon;
    TextView tv_icon_tag;
    private TextView tv_app_name;
    private TextView tv_app_description;

    public AdAppView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.videos_layout_ad_app, this, true);
        iv_app_icon = findViewById(R.id.iv_app_icon);
        tv_icon_tag = findViewById(R.id.tv_icon_tag);
        tv_app_name = findViewById(R.id.tv_app_name);
        tv_app_description = findViewById(R.id.tv_app_description);
    }

    public void bindApp(VideosAdvertisementHost host) {
        tv_app_name.setText(host.getName());
        tv_app_description.setText(host.getDescription());
        tv_icon_tag.setVisibility(View.VISIBLE);
        // The tag is the name's first character, e.g. "Video" gives "V"; a null or empty name
        // gives an empty tag rather than a substring error.
        tv_icon_tag.setText(host.getName() == null || host.getName().isEmpty() ? "" : host.getName().substring(0, 1));
        // Glide.with(getContext()) ties the request to the lifecycle of the context the view was
        // created with.
        Glide.with(getContext()).load(host.getIcon()).into(new AppIconTarget(this));
    }
}
