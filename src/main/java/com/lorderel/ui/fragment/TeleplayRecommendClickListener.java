/*
 * Debounced Butter Knife click handler that forwards a click on the bound view, with the view, to
 * the tracker fragment's recommend-button handler.
 */
package com.lorderel.ui.fragment;

class TeleplayRecommendClickListener extends butterknife.internal.DebouncingOnClickListener {
	final TeleplayTrackerFragment_ViewBinding binding;
	final TeleplayTrackerFragment fragment;
	TeleplayRecommendClickListener(TeleplayTrackerFragment_ViewBinding viewBinding, com.lorderel.ui.fragment.TeleplayTrackerFragment trackerFragment) {
		binding = viewBinding;
		fragment = trackerFragment;
	}

	public void doClick(android.view.View v) {
		fragment.onRecommendButtonClick(v);
	}

}
