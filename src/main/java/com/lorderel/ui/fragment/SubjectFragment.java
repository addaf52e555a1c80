/*
 * Lists the subjects of one channel in a two-column grid and opens SubjectDetailActivity when a
 * subject is tapped. initAllDatum runs reLoad, which hides the reload view and asks the subject
 * endpoint for the channel named in the cid argument. A failure shows the reload view, and tapping
 * it runs reLoad again.
 */
package com.lorderel.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.a.videos.db.bean.BoxInfo;
import com.a.videos.recycler.adapter.VideosMainPagerAdapterH;
import com.a.videos.recycler.holder.VideosMainPagerViewHolderH;
import com.app.videos.BaseObserver;
import com.app.videos.MediaRankRequest;
import com.app.videos.R;
import com.app.videos.ui.BaseFragmentVideos;
import com.app.videos.ui.SubjectDetailActivity;

/**
 * The subjects of the channel in the "cid" argument, two a row; a subject opens its videos.
 */
public class SubjectFragment extends BaseFragmentVideos {
    private final VideosMainPagerAdapterH adapter = new SubjectAdapter();
    private View mReloadView;

    @Override
    protected int getLayoutId() {
        return R.layout.videos_res_fragment_subject;
    }

    @Override
    protected void initAllViews() {
        mReloadView = getView().findViewById(R.id.tv_reload);
        RecyclerView list = getView().findViewById(R.id.subject_list);
        list.setLayoutManager(new GridLayoutManager(getContext(), 2));
        list.setAdapter(adapter);
    }

    @Override
    protected void initAllDatum() {
        reLoad();
    }

    public void reLoad() {
        mReloadView.setVisibility(View.GONE);
        // The arguments must hold "cid"; ChannelPagerAdapter sets it on every page it creates.
        MediaRankRequest.requestBox(getContext(), getRequestTag(), "getSubject.php", "cid", getArguments().getString("cid"), new BaseObserver<BoxInfo>() {
            @Override
            public void onNext(BoxInfo box) {
                // A successful answer replaces the whole list, and the reload view stays hidden.
                adapter.setHolderSet(box.getVideos());
            }

            @Override
            public void onError(Throwable e) {
                mReloadView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * The class is static, so the click listeners it sets capture only the subject id, not the
     * fragment.
     */
    private static class SubjectAdapter extends VideosMainPagerAdapterH {
        @Override
        public void onBindViewHolder(VideosMainPagerViewHolderH holder, int position) {
            super.onBindViewHolder(holder, position);
            String id = getHolderSet().get(position).getId();
            // The id is read at bind time and captured, so a recycled cell opens the subject of
            // its new position.
            holder.itemView.findViewById(R.id.item_video_cover_view).setOnClickListener(v -> {
                Intent intent = new Intent(v.getContext(), SubjectDetailActivity.class);
                intent.putExtra(SubjectDetailActivity.EXTRA_ID, id);
                v.getContext().startActivity(intent);
            });
        }
    }
}
