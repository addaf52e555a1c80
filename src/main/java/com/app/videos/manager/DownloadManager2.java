package com.app.videos.manager;

import com.a.videos.db.bean.PursueVideoBean;
import com.app.videos.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class DownloadManager2 {
    private static final DownloadManager2 INSTANCE = new DownloadManager2();

    public static DownloadManager2 getInstance() {
        return INSTANCE;
    }

    public void refresh() {
    }

    public List<PursueVideoBean> getPursueList() {
        return new ArrayList<>();
    }

    public boolean isAdded(String id) {
        return false;
    }

    public void add(BaseActivity activity, String id, String name, String pic, int index, int maximum,
                    String clarity, boolean finished, float progress, Runnable onFailure) {
    }

    public void remove(BaseActivity activity, String id, Runnable onFailure) {
    }
}
