/*
 * Binds an advertisement box parsed from JSON into the type-04 homepage holder and checks the
 * name, description and letter placeholder it shows. It then hands the app view an icon and clicks
 * the ad. Delivering the icon must hide the placeholder letter and fill the icon image. The click
 * must open the web screen on the ad's link.
 */
package com.a.videos.recycler.holder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.videos.db.bean.BoxInfo;
import com.app.videos.R;
import com.app.videos.ui.WebActivity;
import com.app.videos.widget.AdAppView;
import com.app.videos.widget.AppIconTargets;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedAdTest {

    @Test
    public void feedAdShowsTheAppAndOpensItsLink() {
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewGroup parent = activity.findViewById(android.R.id.content);
        // The holder gets null as its third argument, so this ad path runs without the lifecycle
        // the banner holder is given.
        VideosHomepageViewHolder04 holder = new VideosHomepageViewHolder04(parent, new Bundle(), null);
        holder.bindBoxInfo(new Gson().fromJson("{\"type\":4,\"advertisementTag\":\"广告\",\"advertisementHost\":{\"name\":\"精选应用\","
                + "\"description\":\"好看的都在这里\",\"link\":\"https://www.example.com/app\"}}", BoxInfo.class));
        parent.addView(holder.itemView);
        // Attaching the item and idling the main looper lets layout and any posted binding work
        // finish before the views are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("精选应用", ((TextView) holder.itemView.findViewById(R.id.tv_app_name)).getText().toString());
        assertEquals("好看的都在这里", ((TextView) holder.itemView.findViewById(R.id.tv_app_description)).getText().toString());
        TextView iconTag = holder.itemView.findViewById(R.id.tv_icon_tag);
        // Until a real icon arrives, the placeholder shows the first character of the app name:
        // "精" from "精选应用".
        assertEquals("精", iconTag.getText().toString());
        assertEquals(View.VISIBLE, iconTag.getVisibility());

        AdAppView app = holder.itemView.findViewById(R.id.feed_ad_app_view);
        ColorDrawable icon = new ColorDrawable(0xFFFF6A00);
        // Delivering the drawable through AppIconTargets is how a loaded icon reaches the view.
        // Afterwards the letter is gone and the icon image holds this same drawable instance.
        AppIconTargets.deliver(app, icon);
        assertEquals(View.GONE, iconTag.getVisibility());
        assertEquals(icon, ((ImageView) holder.itemView.findViewById(R.id.iv_app_icon)).getDrawable());

        // Clicking the agent view, not the whole item, must start WebActivity with the ad's link
        // in EXTRA_URL.
        holder.mAdvertisementAgentView.performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.example.com/app", web.getStringExtra(WebActivity.EXTRA_URL));
    }
}
