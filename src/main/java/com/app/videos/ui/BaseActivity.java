/*
 * Fixes the setup order for every screen: set the layout, bind views with ButterKnife, then init
 * views, then init data. Both init steps can therefore use the bound fields.
 */
package com.app.videos.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;

public abstract class BaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initAllViews();
        initAllDatum();
    }

    protected abstract int getLayoutId();

    protected abstract void initAllViews();

    protected abstract void initAllDatum();
}
