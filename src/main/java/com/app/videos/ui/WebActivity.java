/*
 * Shows the page at EXTRA_URL in a WebFragment. commitNow attaches the fragment before
 * initAllViews returns, so nothing waits on a pending transaction.
 */
package com.app.videos.ui;

import com.app.videos.R;
import com.lorderel.ui.fragment.WebFragment;

public class WebActivity extends BaseActivity {
    public static final String EXTRA_URL = "url";

    @Override
    protected int getLayoutId() {
        return R.layout.videos_activity_web;
    }

    @Override
    protected void initAllViews() {
        getSupportFragmentManager().beginTransaction()
                .add(R.id.web_container, WebFragment.newInstanceForUrl(getIntent().getStringExtra(EXTRA_URL)))
                .commitNow();
    }

    @Override
    protected void initAllDatum() {
    }
}
