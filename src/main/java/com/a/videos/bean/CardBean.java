/*
 * Holds one home card page response: a status code, a timestamp and the page's boxes, read only
 * through getters.
 */
package com.a.videos.bean;

import com.a.videos.db.bean.BoxInfo;

import java.util.List;

/**
 * Boxes of one home card page; status 1 means the client already has the newest data.
 */
public class CardBean {
    private int status;
    private long last_ts;
    private List<BoxInfo> boxes;

    public int getStatus() {
        return status;
    }

    public long getLast_ts() {
        return last_ts;
    }

    public List<BoxInfo> getBoxes() {
        return boxes;
    }
}
