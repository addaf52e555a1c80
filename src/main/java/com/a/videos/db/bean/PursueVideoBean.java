package com.a.videos.db.bean;

public class PursueVideoBean {
    private String id;
    private String name;
    private int index;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getIndex() {
        return index;
    }
}
