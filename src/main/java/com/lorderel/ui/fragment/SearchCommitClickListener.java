/*
 * Debounced Butter Knife click handler that forwards a click on the bound view, with the view, to
 * the search fragment's commit handler.
 */
package com.lorderel.ui.fragment;

class SearchCommitClickListener extends butterknife.internal.DebouncingOnClickListener {
	final SearchFragment_ViewBinding binding;
	final SearchFragment fragment;
	SearchCommitClickListener(SearchFragment_ViewBinding viewBinding, SearchFragment searchFragment) {
		binding = viewBinding;
		fragment = searchFragment;
	}

	public void doClick(android.view.View v) {
		fragment.onCommitBtnClicked(v);
	}

}
