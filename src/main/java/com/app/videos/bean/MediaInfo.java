/*
 * Gson model of one video card. It has no setters: every value comes from the JSON, and a missing
 * key leaves null for strings and 0 for maximum and index. grade, clarity and follow are all kept
 * as strings.
 */
package com.app.videos.bean;

public class MediaInfo {
    private String id;
    private String name;
    private String pic;
    private String grade;
    private String clarity;
    private String follow;
    private int maximum;
    private int index;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getGrade() {
        return grade;
    }

    public String getClarity() {
        return clarity;
    }

    public String getFollow() {
        return follow;
    }

    public int getMaximum() {
        return maximum;
    }

    public int getIndex() {
        return index;
    }
}
