/*
 * Holds a genre, area and time string, the same three filters as Depotpar; ToolBean and ButtonInfo
 * each carry one.
 */
package com.a.videos.bean.depot;

public class DKey {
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
