/*
 * Builds a weekday strip and a pager with one SchedulePagerFragment per entry of
 * schedule_weekdays, both in the same order. loadPage fetches the time table for day position+1
 * and hands it to that position's fragment. selectPage moves the strip highlight and loads the
 * page, and a pull reloads the current page. loaded() stops the spinner and hides the loading
 * cover after success or failure alike. The guide image stays visible until closed, and that
 * choice is stored in ConfigPrefs.
 */
package com.app.videos.ui;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.videos.BaseObserver;
import com.app.videos.ConfigPrefs;
import com.app.videos.ErrorLogger;
import com.app.videos.MediaRankRequest;
import com.app.videos.R;
import com.app.videos.bean.MediaRankResult;
import com.app.videos.util.ToastUtil;
import com.lorderel.ui.fragment.SchedulePagerFragment;

/**
 * The time table: a page per weekday, Monday first, each loaded from getTimeTable when it is
 * selected or pulled.
 */
public class ScheduleActivity extends BaseActivity {
    /**
     * Preference key that becomes true once the guide has been closed.
     */
    private static final String GUIDE_CLOSED = "sp_key_schedule_guide_closed";

    /**
     * Filled by ScheduleActivity_ViewBinding before initAllViews uses them.
     */
    @BindView(R.id.refresh_layout) protected SwipeRefreshLayout refreshLayout;
    @BindView(R.id.vp_video_list) protected ViewPager vpVideoList;

    /**
     * Empty until initAllViews, so the loop in onResume does nothing before the pages exist.
     */
    Fragment[] fragments = new Fragment[0];
    private LinearLayout mWeekLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_schedule;
    }

    @Override
    protected void initAllViews() {
        mWeekLayout = findViewById(R.id.layout_week);
        String[] days = getResources().getStringArray(R.array.schedule_weekdays);
        fragments = new Fragment[days.length];
        for (int i = 0; i < days.length; i++) {
            fragments[i] = new SchedulePagerFragment();
            TextView day = new TextView(this);
            day.setText(days[i]);
            day.setGravity(Gravity.CENTER);
            day.setTextColor(getResources().getColorStateList(R.color.videos_res_color_main_tab_text));
            // Only the first day starts highlighted, matching the pager's starting item 0.
            day.setSelected(i == 0);
            // A final copy for the lambda, so each day moves the pager to its own position.
            final int position = i;
            day.setOnClickListener(v -> vpVideoList.setCurrentItem(position));
            // A width of 0 with weight 1 makes all days share the strip equally.
            mWeekLayout.addView(day, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        vpVideoList.setAdapter(new SchedulePagerAdapter(this, getSupportFragmentManager()));
        vpVideoList.addOnPageChangeListener(new SchedulePageChangeListener(this));
        vpVideoList.getViewTreeObserver().addOnGlobalLayoutListener(new ScheduleLayoutListener(this));
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.videos_res_color_accent));
        // A pull reloads whichever page is shown at that moment.
        refreshLayout.setOnRefreshListener(() -> loadPage(vpVideoList.getCurrentItem()));
        // The guide shows unless the stored flag is true; the default is false, so it is shown.
        findViewById(R.id.iv_guide).setVisibility(ConfigPrefs.getBooleanSync(GUIDE_CLOSED, false) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initAllDatum() {
    }

    /**
     * A show may have been followed or unfollowed elsewhere, or the user signed in.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The cast holds because initAllViews fills every slot with a SchedulePagerFragment.
        for (Fragment fragment : fragments) {
            ((SchedulePagerFragment) fragment).notifyAdapterChanged();
        }
    }

    void loadPage(int position) {
        // Days are requested from 1, so position 0 (Monday) asks for day 1.
        MediaRankRequest.requestTimeTable(this, position + 1, this, new BaseObserver<MediaRankResult>() {
            @Override
            public void onNext(MediaRankResult result) {
                ((SchedulePagerFragment) fragments[position]).setData(result.getData());
                loaded();
            }

            @Override
            public void onError(Throwable e) {
                ErrorLogger.log(e);
                ToastUtil.show("加载失败，下拉重试");
                // Errors also call loaded(), so the spinner never keeps turning after a failure.
                loaded();
            }
        });
    }

    private void loaded() {
        refreshLayout.setRefreshing(false);
        // The loading cover is hidden after the first answer and never shown again.
        findViewById(R.id.rl_loading).setVisibility(View.GONE);
    }

    void selectPage(int position) {
        // Child index equals page position because the days were added in pager order.
        for (int i = 0; i < mWeekLayout.getChildCount(); i++) {
            mWeekLayout.getChildAt(i).setSelected(i == position);
        }
        loadPage(position);
    }

    @OnClick(R.id.iv_guide)
    public void closeGuide(View view) {
        ConfigPrefs.putBooleanSync(GUIDE_CLOSED, true);
        // The flag is stored before the view is hidden, so the guide stays hidden on later visits.
        view.setVisibility(View.GONE);
    }

    @OnClick(R.id.iv_toolbar_menu)
    public void onToolBarMenuClicked(View view) {
        finish();
    }
}
