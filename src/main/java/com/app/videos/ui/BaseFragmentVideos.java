/*
 * Gives fragments a fixed setup order against their inflated view. The layout is inflated without
 * attaching it, then onViewCreated binds with ButterKnife and runs the two init steps.
 */
package com.app.videos.ui;

import android.arch.lifecycle.LifecycleOwner;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragmentVideos extends Fragment {
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        initAllViews();
        initAllDatum();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding once the view is gone clears the bound view fields, so they do not keep the
        // old view.
        unbinder.unbind();
    }

    /**
     * The owner of this fragment's view: requests bound to it are disposed when the view goes.
     */
    public LifecycleOwner getRequestTag() {
        return getViewLifecycleOwner();
    }

    public boolean onBackPressed() {
        return false;
    }

    protected abstract int getLayoutId();

    protected abstract void initAllViews();

    protected abstract void initAllDatum();
}
