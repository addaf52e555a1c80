/*
 * Holds one genre, area and time value as plain strings, next to CBean's option maps.
 */
package com.a.videos.bean.channel;

public class Depotpar {
    private String genres;
    private String area;
    private String time;

    public String getGenres() {
        return genres;
    }

    public String getArea() {
        return area;
    }

    public String getTime() {
        return time;
    }
}
