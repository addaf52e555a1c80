package com.lorderel.ui.fragment;

class SortHomeBackClickListener extends butterknife.internal.DebouncingOnClickListener {
	final SortHomeFragment_ViewBinding binding;
	final com.app.videos.ui.fragment.SortHomeFragment fragment;
	SortHomeBackClickListener(SortHomeFragment_ViewBinding viewBinding, com.app.videos.ui.fragment.SortHomeFragment sortHomeFragment) {
		binding = viewBinding;
		fragment = sortHomeFragment;
	}

	public void doClick(android.view.View v) {
		fragment.goBack(v);
	}

}
