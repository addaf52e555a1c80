/*
 * Requests the box named by the "id" extra from getSubjectDetail.php. It puts the box's title into
 * mTitle and its videos into a head-grid adapter. The adapter calls back into this activity, as
 * its Head, to create and bind the header row, which copies mTitle's text. A scroll listener on
 * the list drives the title bar. A failed request shows a toast and leaves the list empty.
 */
package com.app.videos.ui;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a.videos.db.bean.BoxInfo;
import com.a.videos.recycler.adapter.VideosHeadGridAdapter;
import com.app.videos.BaseObserver;
import com.app.videos.MediaRankRequest;
import com.app.videos.R;
import com.app.videos.util.ToastUtil;

/**
 * A subject's videos under a head with its name; the title bar's name fades in as the head
 * scrolls away.
 */
public class SubjectDetailActivity extends BaseActivity implements VideosHeadGridAdapter.Head {
    public static final String EXTRA_ID = "id";

    /**
     * The head row takes its text from this view in bindHead.
     */
    TextView mTitle;
    /**
     * The adapter receives this activity as its Head when the field is initialised, before any
     * view exists.
     */
    private final VideosHeadGridAdapter adapter = new VideosHeadGridAdapter(this);

    @Override
    protected int getLayoutId() {
        return R.layout.videos_res_activity_subject_detail;
    }

    @Override
    protected void initAllViews() {
        RecyclerView list = findViewById(R.id.subject_detail_list);
        // The adapter supplies the layout manager, so the head row and the grid rows use the
        // layout the adapter expects.
        list.setLayoutManager(adapter.layoutManager(this));
        list.setAdapter(adapter);
        list.addOnScrollListener(new SubjectDetailScrollListener(this));
    }

    @Override
    protected void initAllDatum() {
        MediaRankRequest.requestBox(this, this, "getSubjectDetail.php", "id", getIntent().getStringExtra(EXTRA_ID), new BaseObserver<BoxInfo>() {
            @Override
            public void onNext(BoxInfo box) {
                // The title is set before the new set, so any head bind triggered by the new data
                // reads the new name.
                mTitle.setText(box.getTitle());
                adapter.setHolderSet(box.getVideos());
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.show(SubjectDetailActivity.this, "加载失败");
            }
        });
    }

    public void iv_back(View view) {
        finish();
    }

    @Override
    public RecyclerView.ViewHolder createHead(ViewGroup parent) {
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.videos_item_subject_head, parent, false)) {
        };
    }

    /**
     * Expects the head layout's root to be a TextView, and copies whatever mTitle shows at bind
     * time.
     */
    @Override
    public void bindHead(RecyclerView.ViewHolder holder) {
        ((TextView) holder.itemView).setText(mTitle.getText());
    }
}
