/*
 * Debounced Butter Knife click handler that makes the subject fragment reload; the clicked view
 * itself is not passed on.
 */
package com.lorderel.ui.fragment;

class SubjectReloadClickListener extends butterknife.internal.DebouncingOnClickListener {
	final SubjectFragment_ViewBinding binding;
	final SubjectFragment fragment;
	SubjectReloadClickListener(SubjectFragment_ViewBinding viewBinding, SubjectFragment subjectFragment) {
		binding = viewBinding;
		fragment = subjectFragment;
	}

	public void doClick(android.view.View v) {
		fragment.reLoad();
	}

}
