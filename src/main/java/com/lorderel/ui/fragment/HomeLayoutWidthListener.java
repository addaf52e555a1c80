/*
 * Runs once after the cache layout's first layout pass: it stores the measured width on the
 * fragment and gives the filter layout that same width.
 */
package com.lorderel.ui.fragment;

class HomeLayoutWidthListener implements android.view.ViewTreeObserver.OnGlobalLayoutListener {
	final VideosFragmentHomepage01 homeFragment;
	HomeLayoutWidthListener(VideosFragmentHomepage01 fragment) {
		super();
		homeFragment = fragment;
	}

	public void onGlobalLayout() {
		homeFragment.mCacheLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		homeFragment.cacheLayoutWidth = homeFragment.mCacheLayout.getMeasuredWidth();
		new com.app.videos.widget.LayoutParamsAccessor(homeFragment.mFilterLayout).setWidth(homeFragment.cacheLayoutWidth);
	}
}
