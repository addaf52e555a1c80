package com.lorderel.ui.fragment;

class SearchCommitClickListener extends butterknife.internal.DebouncingOnClickListener {
	final SearchFragment_ViewBinding binding;
	final com.app.videos.ui.fragment.SearchFragment fragment;
	SearchCommitClickListener(SearchFragment_ViewBinding viewBinding, com.app.videos.ui.fragment.SearchFragment searchFragment) {
		binding = viewBinding;
		fragment = searchFragment;
	}

	public void doClick(android.view.View v) {
		fragment.onCommitBtnClicked(v);
	}

}
