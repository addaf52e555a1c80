/*
 * Fetches the channel list from the server and turns it into pager pages, keeping only entries
 * whose type is jump_depot. load is the entry point: it hides the error view, then requests the
 * channels under lifecycle-bound disposal, so an answer arriving after the owner ends is dropped.
 * On success it builds a fresh adapter from the result and selects the requested channel. getItem
 * then creates each page on demand, with the channel's cid as its only argument.
 */
package com.lorderel.ui.fragment;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.a.videos.bean.channel.CBean;
import com.a.videos.bean.channel.CResult;
import com.app.videos.BaseObserver;
import com.app.videos.MediaRankRequest;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per channel of the channel list: its subjects (SubjectFragment) or its videos
 * (VideoSortFragment).
 */
public class ChannelPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Filled once in the constructor and never changed afterwards, so getCount, getItem and
     * getPageTitle see the same positions for the adapter's whole life.
     */
    private final List<CBean> channels = new ArrayList<>();
    private final boolean subjects;

    private ChannelPagerAdapter(FragmentManager fm, CResult result, boolean subjects) {
        super(fm);
        this.subjects = subjects;
        for (CBean bean : result.getCars()) {
            if ("jump_depot".equals(bean.getType())) {
                channels.add(bean);
            }
        }
    }

    /**
     * Loads the channels into the pager and shows the page of channel cid, else the first; the
     * error view shows while the channels can't be had.
     */
    public static void load(Context context, LifecycleOwner owner, FragmentManager fm, ViewPager pager, View errorView,
                            boolean subjects, String cid) {
        errorView.setVisibility(View.GONE);
        MediaRankRequest.requestChannels(context, AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)), new BaseObserver<CResult>() {
            @Override
            public void onNext(CResult result) {
                ChannelPagerAdapter adapter = new ChannelPagerAdapter(fm, result, subjects);
                pager.setAdapter(adapter);
                // Every match calls setCurrentItem, so when a cid appears twice the later position
                // wins; a null cid matches nothing and the pager stays on its first page.
                for (int i = 0; i < adapter.channels.size(); i++) {
                    if (adapter.channels.get(i).getCid().equals(cid)) {
                        pager.setCurrentItem(i);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                errorView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public Fragment getItem(int position) {
        // The subjects flag, fixed at construction, picks the page type for every position; both
        // page types read the channel id from the "cid" string argument.
        Fragment fragment = subjects ? new SubjectFragment() : new VideoSortFragment();
        Bundle args = new Bundle();
        args.putString("cid", channels.get(position).getCid());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return channels.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return channels.get(position).getTitle();
    }
}
