/*
 * Reuses PursueVideoBean's four fields unchanged; HVideoHelp stores index in the history column
 * vindex.
 */
package com.a.videos.db.bean;

/**
 * A watched video and the last episode seen of it: the fields of a followed show.
 */
public class HVideoBean extends PursueVideoBean {

    public HVideoBean(String id, String name, String pic, int index) {
        super(id, name, pic, index);
    }
}
