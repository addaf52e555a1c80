/*
 * Describes one box of a home page. VideosHomePagerAdapter uses type as the view type to pick the
 * holder, and that holder reads whichever of title, videos, buttons, tools or ad fields its type
 * needs.
 */
package com.a.videos.db.bean;

import com.a.videos.bean.ToolBean;
import com.a.videos.bean.advertisement.VideosAdvertisementHost;

import java.util.List;

/**
 * One box of a home card page; type picks its holder (1 banner, 2 vertical grid, 3 horizontal
 * grid, 4 feed ad, 6 tools grid, 7 more row, 8 depot tools).
 */
public class BoxInfo {
    private int type;
    private String title;
    private int show_num;
    /**
     * transient keeps this out of serialization, so it always starts at 0. It is the only field
     * with a setter, which makes it the one value that changes after loading.
     */
    private transient int pager;
    private List<VideoInfo> videos;
    /**
     * The three buttons have no getters, so readers use these public fields directly; tools is
     * both public and returned by getTools.
     */
    public ButtonInfo botton_left;
    public ButtonInfo botton_center;
    public ButtonInfo botton_right;
    public List<ToolBean> tools;
    private VideosAdvertisementHost advertisementHost;
    private String advertisementTag;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public int getShow_num() {
        return show_num;
    }

    public int getPager() {
        return pager;
    }

    public void setPager(int pager) {
        this.pager = pager;
    }

    public List<VideoInfo> getVideos() {
        return videos;
    }

    public List<ToolBean> getTools() {
        return tools;
    }

    public VideosAdvertisementHost getAdvertisementHost() {
        return advertisementHost;
    }

    public String getAdvertisementTag() {
        return advertisementTag;
    }
}
