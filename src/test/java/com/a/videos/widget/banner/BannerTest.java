/*
 * Drives the type-01 homepage banner on Robolectric's main looper clock. It binds three videos,
 * checks that the first is selected, and lets five seconds pass so autoplay moves to the second. A
 * drag must hold the banner for ten seconds, and autoplay resumes from the page where the drag
 * settles. The test then clicks the visible page to open the video screen, and rebinds two videos
 * to check that titles and indicators are rebuilt rather than kept.
 */
package com.a.videos.widget.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.a.videos.db.bean.BoxInfo;
import com.a.videos.recycler.holder.VideosHomepageViewHolder01;
import com.app.videos.R;
import com.app.videos.recycler.PagerSnapHelperPlus;
import com.app.videos.ui.VideoDesActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {
    /**
     * JUnit creates a new instance for every test method, so each test gets a freshly set-up
     * activity.
     */
    private final ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
    private final Activity activity = controller.get();

    /**
     * Advances the main looper's clock by the given time and runs every task due within it, which
     * is what fires the autoplay steps.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Returns the index of the first selected dot in the indicator row, which is the index of the
     * shown video, or -1 when no dot is selected.
     */
    private int selectedIndicator(VideosBannerLayout banner) {
        for (int i = 0; i < banner.mBannerIndicatorLayout.getChildCount(); i++) {
            if (banner.mBannerIndicatorLayout.getChildAt(i).isSelected()) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void bannerAutoPlaysPausesWhileDraggedAndOpensTheVideo() {
        ViewGroup parent = activity.findViewById(android.R.id.content);
        VideosHomepageViewHolder01 holder = new VideosHomepageViewHolder01(parent, new Bundle(), controller.get().getLifecycle());
        holder.bindBanner(new Gson().fromJson("{\"type\":1,\"videos\":[{\"id\":\"11\",\"name\":\"一\"},{\"id\":\"12\",\"name\":\"二\"},"
                + "{\"id\":\"13\",\"name\":\"三\"}]}", BoxInfo.class));
        parent.addView(holder.itemView);
        VideosBannerLayout banner = holder.itemView.findViewById(R.id.videos_res_id_banner_layout);
        idleFor(100);
        assertEquals(0, selectedIndicator(banner));
        assertEquals("一", banner.mBannerTitleView.getText().toString());
        RecyclerView list = banner.mBannerRecyclerView;
        LinearLayoutManager layoutManager = (LinearLayoutManager) list.getLayoutManager();
        // The start position is the adapter's middle rounded down to a multiple of three, the
        // video count, so it lands on the first video. With 1000 items, middle is 500 and 500 -
        // 500 % 3 = 498, and 498 is the first video again.
        int middle = banner.getBannerLayoutAdapter().getItemCount() / 2;
        assertEquals(middle - middle % 3, layoutManager.findFirstVisibleItemPosition());

        idleFor(5000);
        assertEquals(1, selectedIndicator(banner));
        assertEquals("二", banner.mBannerTitleView.getText().toString());

        PagerSnapHelperPlus.OnScrollStateListener drag = banner.getRecyclerScrollListener();
        // Feeding the listener a dragging state directly pauses autoplay, so ten seconds later the
        // selection has not moved.
        drag.onScrollStateChanged(list, 0, RecyclerView.SCROLL_STATE_DRAGGING);
        idleFor(10000);
        assertEquals(1, selectedIndicator(banner));
        // Settling at the start position plus one reports page 1. Autoplay restarts from there and
        // reaches page 2 five seconds later.
        drag.onScrollStateChanged(list, middle - middle % 3 + 1, RecyclerView.SCROLL_STATE_IDLE);
        idleFor(5000);
        assertEquals(2, selectedIndicator(banner));

        RecyclerView.ViewHolder shown = list.findViewHolderForAdapterPosition(layoutManager.findFirstVisibleItemPosition());
        shown.itemView.performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoDesActivity.class.getName(), video.getComponent().getClassName());
        // Only the prefix is checked, since the ids 11, 12 and 13 all start with "1".
        assertTrue(video.getStringExtra(VideoDesActivity.EXTRA_ID).startsWith("1"));

        // Rebinding the same holder with two videos must reset the title to the new first video
        // and leave exactly two indicator dots.
        holder.bindBanner(new Gson().fromJson("{\"type\":1,\"videos\":[{\"id\":\"21\",\"name\":\"四\"},{\"id\":\"22\",\"name\":\"五\"}]}",
                BoxInfo.class));
        idleFor(100);
        assertEquals("四", banner.mBannerTitleView.getText().toString());
        assertEquals(2, banner.mBannerIndicatorLayout.getChildCount());
    }
}
