/*
 * Displays a media list handed in through setData; this fragment makes no request, and
 * initAllDatum is empty. The fragment owns the list and ScheduleAdapter reads it directly, so
 * setData refills it and then notifies the adapter if the view is bound. Item animations are set
 * to zero duration, and a footer row follows the items only when there is at least one item. Each
 * row gets a follow button backed by PursueVideoManager behind a login check, and a tap on the row
 * opens the video.
 */
package com.lorderel.ui.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import butterknife.BindView;

import com.app.videos.R;
import com.app.videos.bean.MediaInfo;
import com.a.videos.recycler.holder.VideosRecyclerViewFootViewHolder;
import com.app.videos.manager.PursueVideoManager;
import com.app.videos.manager.ExternalLinkOpener;
import com.app.videos.manager.LoginManager;
import com.app.videos.ui.BaseActivity;
import com.app.videos.ui.BaseFragmentVideos;
import com.app.videos.ui.holder.MediaItemHolder;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class SchedulePagerFragment extends BaseFragmentVideos {

    @BindView(R.id.rv_video_list) protected RecyclerView mRecyclerView;

    /**
     * Owned list: setData copies the given elements in, so later changes to the caller's list do
     * not appear until setData is called again.
     */
    private List<MediaInfo> items = new ArrayList<>();

    public void notifyAdapterChanged() {
        if (mRecyclerView != null && mRecyclerView.getAdapter() != null) {
            mRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    protected void initAllViews() {
        //关闭条目动画
        mRecyclerView.getItemAnimator().setAddDuration(0);
        mRecyclerView.getItemAnimator().setChangeDuration(0);
        mRecyclerView.getItemAnimator().setMoveDuration(0);
        mRecyclerView.getItemAnimator().setRemoveDuration(0);
        //开启嵌套滚动
        mRecyclerView.setNestedScrollingEnabled(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // A new adapter each time the views are built; it keeps no state and reads items from the
        // fragment.
        mRecyclerView.setAdapter(new ScheduleAdapter());
    }

    @Override
    protected void initAllDatum() {

    }

    /**
     * Can be called before the views exist; the list is kept and read once the adapter is
     * attached. Null or empty input leaves the list empty, which also removes the footer.
     */
    public void setData(List<MediaInfo> items) {
        this.items.clear();
        if (items != null && !items.isEmpty()) {
            this.items.addAll(items);
        }
        if (mRecyclerView != null && mRecyclerView.getAdapter() != null) {
            mRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_schedule_page_fragment;
    }

    private class ScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            // With items present the last position is the footer; with none, getItemCount is 0 and
            // this is never asked.
            if (getItemCount() - 1 == position) {
                return 2;
            }
            return 1;
        }

        @Override
        public int getItemCount() {
            // An empty list gives 0 rows, so no footer shows on its own; 4 items give 5 rows.
            if (items == null || items.size() <= 0) {
                return 0;
            }
            //计算 FOOT VIEW
            return items.size() + 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;
            if (1 == viewType) {
                holder = new MediaItemHolder.MediaVerticalTrackerItemHolder(parent);
            } else if (2 == viewType) {
                holder = new VideosRecyclerViewFootViewHolder(parent);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
            // Footer holders are skipped.
            if (viewHolder instanceof MediaItemHolder) {
                MediaItemHolder mediaItemHolder = (MediaItemHolder) viewHolder;
                MediaInfo info = items.get(position);
                mediaItemHolder.bind(info);
                if (mediaItemHolder instanceof MediaItemHolder.MediaVerticalTrackerItemHolder) {
                    MediaItemHolder.MediaVerticalTrackerItemHolder holder = (MediaItemHolder.MediaVerticalTrackerItemHolder) mediaItemHolder;
                    final PursueVideoManager pursueManager = PursueVideoManager.getInstance();
                    // A click flips the button at once, and the callback given to the manager sets
                    // it back to the previous state when invoked. Logged-out users get the
                    // analytics event and the login screen.
                    holder.downloadButton.setOnClickListener(v -> {
                        if (LoginManager.getInstance().isLoggedIn()) {
                            if (pursueManager.isAdded(info.getId())) {
                                pursueManager.remove((BaseActivity) getActivity(), info.getId(),
                                        () -> holder.updateDownloadState(true));
                                holder.updateDownloadState(false);
                            } else {
                                pursueManager.add((BaseActivity) getActivity(), info.getId(), info.getName(), info.getPic(), 0,
                                        info.getMaximum(), info.getClarity(), "完结".equals(info.getClarity()), 0f,
                                        () -> holder.updateDownloadState(false));
                                holder.updateDownloadState(true);
                            }
                        } else {
                            MobclickAgent.onEvent(getContext(), "click_zj_btn_nulogin");
                            ExternalLinkOpener.openLogin(getContext());
                        }
                    });
                    // Read on every bind so recycled rows show their own item's follow state.
                    holder.updateDownloadState(pursueManager.isAdded(info.getId()));
                }
                // Opens the video with the fragment's context and the index as a string.
                mediaItemHolder.itemView.setOnClickListener(v -> {
                    ExternalLinkOpener.openVideo(getContext(), info.getId(), "" + info.getIndex());
                });
            }
        }
    }

}
