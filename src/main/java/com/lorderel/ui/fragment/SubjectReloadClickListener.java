package com.lorderel.ui.fragment;

class SubjectReloadClickListener extends butterknife.internal.DebouncingOnClickListener {
	final SubjectFragment_ViewBinding binding;
	final SubjectFragment fragment;
	SubjectReloadClickListener(SubjectFragment_ViewBinding viewBinding, com.app.videos.ui.fragment.SubjectFragment subjectFragment) {
		binding = viewBinding;
		fragment = subjectFragment;
	}

	public void doClick(android.view.View v) {
		fragment.reLoad();
	}

}
