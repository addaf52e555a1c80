/*
 * Debounced Butter Knife click handler that forwards a click on the bound view, with the view, to
 * the tracker fragment's more-click handler.
 */
package com.lorderel.ui.fragment;

class TeleplayMoreClickListener extends butterknife.internal.DebouncingOnClickListener {
	final TeleplayTrackerFragment_ViewBinding binding;
	final TeleplayTrackerFragment fragment;
	TeleplayMoreClickListener(TeleplayTrackerFragment_ViewBinding viewBinding, com.lorderel.ui.fragment.TeleplayTrackerFragment trackerFragment) {
		binding = viewBinding;
		fragment = trackerFragment;
	}

	public void doClick(android.view.View v) {
		fragment.onMoreClick(v);
	}

}
