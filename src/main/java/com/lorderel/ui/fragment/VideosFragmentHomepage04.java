/*
 * Home page that builds a list of layout groups from a bundled JSON asset. Gson parses the asset
 * into LayoutGroup objects, which go to a lazily created VideosMineGroupAdapter shown in a
 * vertical RecyclerView. The first row is rebound on every resume. Back presses go first to that
 * row's holder when it is a VideosMineGroupViewHolderHeadBase.
 */
package com.lorderel.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.app.videos.R;
import com.app.videos.ErrorLogger;
import com.app.videos.bean.layout.LayoutGroup;
import com.app.videos.recycler.adapter.VideosMineGroupAdapter;
import com.app.videos.recycler.decoration.VideosMainGroupItemDecoration;
import com.a.videos.recycler.holder.VideosMineGroupViewHolderHeadBase;
import com.coder.mario.android.lib.utils.AssetsUtil;
import com.google.gson.Gson;

import java.util.List;

public class VideosFragmentHomepage04 extends VideosFragmentHomepageBase {

    /**
     * Created on first use by getAdapter, so initAllViews, initAllDatum and onResume all share one
     * instance whatever order they run in.
     */
    private VideosMineGroupAdapter adapter;

    @BindView(R.id.recyclerview)
    protected RecyclerView mRecyclerView;

    public static VideosFragmentHomepage04 newInstance(Bundle bundle) {
        VideosFragmentHomepage04 fragment = new VideosFragmentHomepage04();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initAllViews() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);

        mRecyclerView.addItemDecoration(new VideosMainGroupItemDecoration(getContext()));
        mRecyclerView.setAdapter(getAdapter());
        mRecyclerView.setLayoutManager(layoutManager);
        // With no item animator, changes such as the first row rebinding on resume redraw without
        // animation.
        mRecyclerView.setItemAnimator(null);
        // Fixed size tells the RecyclerView that adapter content changes never alter its own size,
        // so it skips relayout of itself.
        mRecyclerView.setHasFixedSize(true);
    }

    @Override
    protected void initAllDatum() {
        // The JSON is read from the app's assets, so the groups are fixed by the bundled file, not
        // fetched.
        String assetsStr = AssetsUtil.read(getContext(), "layout/azj_layout_mine.json");
        Gson gson = new Gson();
        try {
            // The type token supplies List<LayoutGroup>, so Gson builds typed groups rather than
            // generic maps.
            List<LayoutGroup> layouts = gson.fromJson(assetsStr,
                    new LayoutGroupTypeToken(this).getType());
            getAdapter().setHolderSet(layouts);
        }catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only position 0 is rebound on resume; the other groups keep their bound state.
        getAdapter().notifyItemChanged(0);
    }

    /**
     * Lazily creates the adapter and returns the same instance on every later call.
     */
    public VideosMineGroupAdapter getAdapter() {
        if (adapter == null) {
            adapter = new VideosMineGroupAdapter();
        }

        return adapter;
    }

    @Override
    public boolean onBackPressed() {
        // Only the holder at adapter position 0 is asked. If it is not laid out (null) or is of
        // another type, the base class handles the press.
        RecyclerView.ViewHolder holder =
                mRecyclerView.findViewHolderForAdapterPosition(0);
        if (holder instanceof VideosMineGroupViewHolderHeadBase) {
            // The holder's answer is returned unchanged, so the holder decides whether the press
            // was consumed.
            return ((VideosMineGroupViewHolderHeadBase) holder).handleBackPressed();
        }

        return super.onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.videos_fragment_homepage_04;
    }

}
