/*
 * Lists the downloaded episodes whose files still exist, three to a row, and shows the free space
 * in internal and external app storage. Every resume reloads the list from the download records
 * and counts the download manager's tasks. The edit toggle flips a flag that the adapter reads on
 * every bind. Because of that flag, a tap either deletes the record and file and reloads, or opens
 * the episode for playback.
 */
package com.app.videos.ui;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.videos.R;
import com.app.videos.db.bean.DownloadVideoInfo;
import com.app.videos.db.help.DownLoadHelp;
import com.app.videos.download.DownloadManager;
import com.app.videos.manager.ExternalLinkOpener;
import com.app.videos.recycler.BaseVideosAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The downloaded episodes, three a row, with the free space of the phone and the SD card. In edit
 * mode a tap deletes an episode's record and file; otherwise it opens the video at that episode.
 */
public class VideoCacheActivity extends BaseActivity {
    /**
     * The adapter keeps this activity so it can read editing and send taps to onVideoClicked.
     */
    private final VideoCacheAdapter adapter = new VideoCacheAdapter(this);
    /**
     * Shared with the adapter. Visible rows show the new state only after notifyDataSetChanged
     * rebinds them.
     */
    boolean editing;

    @Override
    protected int getLayoutId() {
        return R.layout.videos_activity_video_cache;
    }

    @Override
    protected void initAllViews() {
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSpanSizeLookup(new VideoCacheSpanSizeLookup(adapter, layoutManager));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new VideoCacheItemDecoration(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Free space is read once when the screen is created, not on resume. It uses getUsableSpace of
     * the internal files dir and of the default external files dir, formatted for display.
     */
    @Override
    protected void initAllDatum() {
        ((TextView) findViewById(R.id.ll_phone)).setText("手机存储  剩余" + Formatter.formatFileSize(this, getFilesDir().getUsableSpace()));
        ((TextView) findViewById(R.id.ll_sd)).setText("SD卡  剩余" + Formatter.formatFileSize(this, getExternalFilesDir(null).getUsableSpace()));
    }

    /**
     * Downloads may have ended while another screen was shown.
     */
    @Override
    protected void onResume() {
        super.onResume();
        load();
    }

    /**
     * A record whose file is gone is dropped, so a record saved when a download starts appears
     * only once its file exists. For example, three records with one file deleted give two rows.
     * The adapter's whole set is replaced each time.
     */
    private void load() {
        List<DownloadVideoInfo> videos = new ArrayList<>();
        for (DownloadVideoInfo info : DownLoadHelp.HELP.loadAll()) {
            if (info.getFile().exists()) {
                videos.add(info);
            }
        }
        adapter.setHolderSet(videos);
        ((TextView) findViewById(R.id.video_cache_down_btn)).setText("正在缓存  " + DownloadManager.getInstance().getTasks().size());
    }

    public void iv_back(View view) {
        finish();
    }

    public void iv_edit(View view) {
        // The flag flips before the label is set, so the label shows the mode just entered. The
        // view passed in is the tapped text view.
        editing = !editing;
        ((TextView) view).setText(editing ? "完成" : "编辑");
        // Every row is rebound, so its state text switches between episode and size and the delete
        // prompt.
        adapter.notifyDataSetChanged();
    }

    public void video_cache_down_btn(View view) {
        startActivity(new Intent(this, DownloadingVideoActivity.class));
    }

    public void ll_phone(View view) {
        SettingActivity.showStorage(this, "手机存储", getFilesDir());
    }

    public void ll_sd(View view) {
        SettingActivity.showStorage(this, "SD卡", getExternalFilesDir(null));
    }

    void onVideoClicked(DownloadVideoInfo info) {
        if (editing) {
            // The record is deleted before the file. After the reload the row is gone even if the
            // file delete returns false, because the record no longer exists.
            DownLoadHelp.HELP.delete(info.getVideoId(), info.getEpisode());
            info.getFile().delete();
            load();
        } else {
            // The episode opens with its video id and episode number, both passed as strings.
            ExternalLinkOpener.openVideo(this, String.valueOf(info.getVideoId()), String.valueOf(info.getEpisode()));
        }
    }

    /**
     * With no video, one full-width row (type 101) says so.
     */
    static class VideoCacheAdapter extends BaseVideosAdapter<DownloadVideoInfo, RecyclerView.ViewHolder> {
        private final VideoCacheActivity activity;

        VideoCacheAdapter(VideoCacheActivity activity) {
            this.activity = activity;
        }

        @Override
        public int getItemViewType(int position) {
            // While the set is empty every position is type 101; position 0 is then the only one,
            // because of getItemCount.
            return getHolderSet().isEmpty() ? 101 : 0;
        }

        @Override
        public int getItemCount() {
            // An empty set still yields one row, for the placeholder; five videos yield five rows.
            return Math.max(1, super.getItemCount());
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.videos_item_video_cache, parent, false);
            // Both view types use one layout, and binding finds its views by id, so a plain
            // anonymous holder is enough.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TextView title = holder.itemView.findViewById(R.id.item_text_view);
            TextView state = holder.itemView.findViewById(R.id.item_state_view);
            if (getItemViewType(position) == 101) {
                title.setText("还没有缓存的视频");
                state.setText("");
                // A recycled holder may still carry a video row's listener, so it is cleared here
                // and the placeholder does nothing when tapped.
                holder.itemView.setOnClickListener(null);
                return;
            }
            DownloadVideoInfo info = getHolderSet().get(position);
            title.setText(info.getTitle());
            // The file length is read at bind time, so the size shown matches the file as it is
            // now.
            state.setText(activity.editing ? "点击删除" : String.format("第%s集  %s", info.getEpisode(),
                    Formatter.formatFileSize(activity, info.getFile().length())));
            // The lambda captures this row's info, so a tap acts on the item that was bound, not
            // on whatever sits at the position later.
            holder.itemView.setOnClickListener(v -> activity.onVideoClicked(info));
        }
    }
}
