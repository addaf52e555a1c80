/*
 * Debounced Butter Knife click handler that passes a click on the bound view, with that view, to
 * the sort home fragment's goBack.
 */
package com.lorderel.ui.fragment;

class SortHomeBackClickListener extends butterknife.internal.DebouncingOnClickListener {
	final SortHomeFragment_ViewBinding binding;
	final SortHomeFragment fragment;
	SortHomeBackClickListener(SortHomeFragment_ViewBinding viewBinding, SortHomeFragment sortHomeFragment) {
		binding = viewBinding;
		fragment = sortHomeFragment;
	}

	public void doClick(android.view.View v) {
		fragment.goBack(v);
	}

}
