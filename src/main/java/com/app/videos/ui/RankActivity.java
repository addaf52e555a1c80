/*
 * Builds one RankPagerFragment for each entry of rank_titles and passes the entry's index as the
 * "type" argument. The pager adapter returns these prebuilt pages, with titles taken from the same
 * array, so page position, title and rank type always line up. onResume asks every page to refresh
 * its adapter.
 */
package com.app.videos.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;

import com.app.videos.R;
import com.lorderel.ui.fragment.RankPagerFragment;

/**
 * The rank table: one page per rank type (0 all shows, then each channel), each best graded first.
 */
public class RankActivity extends BaseActivity {
    /**
     * Index equals both the rank type and the pager position.
     */
    private RankPagerFragment[] pages;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rank;
    }

    @Override
    protected void initAllViews() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((PagerTabStrip) findViewById(R.id.pts_rank)).setTabIndicatorColorResource(R.color.videos_res_color_accent);
    }

    @Override
    protected void initAllDatum() {
        String[] titles = getResources().getStringArray(R.array.rank_titles);
        pages = new RankPagerFragment[titles.length];
        for (int type = 0; type < titles.length; type++) {
            Bundle args = new Bundle();
            // The type is the array position, so the order of rank_titles decides which page shows
            // which type.
            args.putInt("type", type);
            pages[type] = RankPagerFragment.newInstance(args);
        }
        ViewPager pager = findViewById(R.id.vp_rank);
        // FragmentPagerAdapter asks getItem only for positions that have no attached fragment yet,
        // and here it always gets the instance built above.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
    }

    /**
     * A show may have been followed or unfollowed elsewhere, or the user signed in.
     */
    @Override
    protected void onResume() {
        super.onResume();
        for (RankPagerFragment page : pages) {
            // Every page is notified, including pages that have never been shown.
            page.notifyAdapterChanged();
        }
    }
}
