/*
 * Holds one video of a box. It has no constructor or setters, so values arrive only by reflection.
 */
package com.a.videos.db.bean;

public class VideoInfo {
    private String id;
    private int index;
    private String name;
    private String pic;
    private String description;
    private String clarity;
    private String grade;

    public String getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Returns the field name; there is no field called title.
     */
    public String getTitle() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getDescription() {
        return description;
    }

    public String getClarity() {
        return clarity;
    }

    public String getGrade() {
        return grade;
    }
}
