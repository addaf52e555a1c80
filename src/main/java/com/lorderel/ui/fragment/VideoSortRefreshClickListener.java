/*
 * Debounced Butter Knife click handler that forwards a click, with its view, to the video sort
 * fragment's refresh handler.
 */
package com.lorderel.ui.fragment;

class VideoSortRefreshClickListener extends butterknife.internal.DebouncingOnClickListener {
	final VideoSortFragment_ViewBinding binding;
	final VideoSortFragment fragment;
	VideoSortRefreshClickListener(VideoSortFragment_ViewBinding viewBinding, VideoSortFragment sortFragment) {
		binding = viewBinding;
		fragment = sortFragment;
	}

	public void doClick(android.view.View v) {
		fragment.clickRefresh(v);
	}

}
