/*
 * Loads the channel pager entirely through ChannelPagerAdapter.load, passing the pager, the reload
 * view and the "cid" extra. initAllDatum runs the first load, and the reload view, wired by the
 * binding class, runs it again. The back view finishes the activity and the search view opens
 * SearchActivity.
 */
package com.app.videos.ui;

import android.content.Intent;
import android.view.View;

import com.app.videos.R;
import com.lorderel.ui.fragment.ChannelPagerAdapter;

/**
 * The subjects, one page per channel, opened on the channel given as "cid" when there is one.
 */
public class SubjectActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.videos_res_activity_subject;
    }

    @Override
    protected void initAllViews() {
    }

    @Override
    protected void initAllDatum() {
        // Passes null because this call does not come from a click; reLoad never reads its
        // argument.
        reLoad(null);
    }

    public void goBack(View view) {
        finish();
    }

    public void goSearchPage(View view) {
        startActivity(new Intent(this, SearchActivity.class));
    }

    public void reLoad(View view) {
        // getStringExtra returns null when the intent has no "cid".
        ChannelPagerAdapter.load(this, this, getSupportFragmentManager(), findViewById(R.id.channel_view_pager),
                findViewById(R.id.tv_reload), true, getIntent().getStringExtra("cid"));
    }
}
