/*
 * Immutable after construction: an id, name, picture and episode index, readable only through
 * getters. HVideoBean reuses it for history, and VideosMineVideoTrackAdapter lists it.
 */
package com.a.videos.db.bean;

/**
 * A followed show, a row of the table "pursue_video".
 */
public class PursueVideoBean {
    private String id;
    private String name;
    private String pic;
    private int index;

    public PursueVideoBean(String id, String name, String pic, int index) {
        this.id = id;
        this.name = name;
        this.pic = pic;
        this.index = index;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public int getIndex() {
        return index;
    }
}
