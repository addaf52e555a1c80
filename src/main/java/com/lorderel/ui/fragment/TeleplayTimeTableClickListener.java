/*
 * Debounced Butter Knife click handler that forwards a click on the bound view, with the view, to
 * the tracker fragment's timetable handler.
 */
package com.lorderel.ui.fragment;

class TeleplayTimeTableClickListener extends butterknife.internal.DebouncingOnClickListener {
	final TeleplayTrackerFragment_ViewBinding binding;
	final TeleplayTrackerFragment fragment;
	TeleplayTimeTableClickListener(TeleplayTrackerFragment_ViewBinding viewBinding, com.lorderel.ui.fragment.TeleplayTrackerFragment trackerFragment) {
		binding = viewBinding;
		fragment = trackerFragment;
	}

	public void doClick(android.view.View v) {
		fragment.onTimeTableClick(v);
	}

}
