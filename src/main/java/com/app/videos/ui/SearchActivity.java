/*
 * Hosts SearchFragment in the shared container layout, placed with a replace transaction when
 * views are set up; the activity keeps no data of its own.
 */
package com.app.videos.ui;

import com.app.videos.R;
import com.lorderel.ui.fragment.SearchFragment;

public class SearchActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.videos_res_activity_container;
    }

    @Override
    protected void initAllViews() {
        getSupportFragmentManager().beginTransaction().replace(R.id.layout_container, new SearchFragment()).commit();
    }

    @Override
    protected void initAllDatum() {
    }
}
