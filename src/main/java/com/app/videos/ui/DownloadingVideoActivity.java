/*
 * Shows the running downloads in a list, where each task is a JSON string from DownloadManager.
 * Each row's holder parses that string into a title, saved bytes and total bytes. While the screen
 * is in front, the refresh runnable replaces the adapter's whole set and reposts itself on a
 * main-thread handler. onResume starts this loop and onPause removes the pending post, so no
 * refresh runs while the screen is paused.
 */
package com.app.videos.ui;

import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.videos.R;
import com.app.videos.download.DownloadManager;
import com.app.videos.recycler.BaseVideosAdapter;
import com.google.gson.Gson;

import java.util.Map;

/**
 * The running downloads with their progress, read again each half second while shown.
 */
public class DownloadingVideoActivity extends BaseActivity {
    /**
     * Bound to the main looper so every refresh tick and repost runs on the UI thread, where the
     * adapter is changed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final BaseVideosAdapter<String, InnerVideoHolder> adapter = new BaseVideosAdapter<String, InnerVideoHolder>() {
        @Override
        public InnerVideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new InnerVideoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.videos_item_downloading_video, parent, false));
        }

        @Override
        public void onBindViewHolder(InnerVideoHolder holder, int position) {
            // The holder set stores the raw task strings, so each row is parsed again every time
            // it is bound.
            holder.bind(getHolderSet().get(position));
        }
    };
    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            // Replaces the whole set on every tick, so the rows always show DownloadManager's task
            // list as it was at this tick, including tasks added or removed since the last one.
            adapter.setHolderSet(DownloadManager.getInstance().getTasks());
            handler.postDelayed(this, 500);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.videos_activity_downloading_video;
    }

    @Override
    protected void initAllViews() {
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initAllDatum() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs the first tick at once instead of waiting 500 ms; each tick then schedules the next
        // itself.
        refresh.run();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Without this removal the runnable would keep reposting itself every half second after
        // the screen has left.
        handler.removeCallbacks(refresh);
    }

    static class InnerVideoHolder extends RecyclerView.ViewHolder {

        InnerVideoHolder(View itemView) {
            super(itemView);
        }

        void bind(String task) {
            // Each task string is parsed into a string-to-string map, so every value, including
            // the byte counts, arrives as text.
            Map<String, String> map = new Gson().fromJson(task, new StringMapTypeToken(this).getType());
            // Long.parseLong throws NumberFormatException if "saved" or "length" is missing or is
            // not a number.
            long saved = Long.parseLong(map.get("saved"));
            long length = Long.parseLong(map.get("length"));
            // A length of zero or less shows 0% and avoids dividing by zero. Multiplying before
            // dividing keeps the integer result exact, for example saved 512 and length 2048 gives
            // 51200 / 2048 = 25.
            int percent = length > 0 ? (int) (saved * 100 / length) : 0;
            ((TextView) itemView.findViewById(R.id.item_text_view)).setText(map.get("title"));
            ((ProgressBar) itemView.findViewById(R.id.item_progress_view)).setProgress(percent);
            ((TextView) itemView.findViewById(R.id.item_state_view)).setText(String.format("%d%%  %s / %s", percent,
                    Formatter.formatFileSize(itemView.getContext(), saved), Formatter.formatFileSize(itemView.getContext(), length)));
        }
    }
}
