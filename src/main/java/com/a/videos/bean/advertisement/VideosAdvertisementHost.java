/*
 * Carries the data of one feed ad, read only through getters. VideosFeedAdvertisementView shows
 * pic, opens link on tap and hands the whole host to its app row.
 */
package com.a.videos.bean.advertisement;

/**
 * A feed ad for an app: its name, icon, description, picture and download link.
 */
public class VideosAdvertisementHost {
    private String name;
    private String icon;
    private String description;
    private String pic;
    private String link;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getDescription() {
        return description;
    }

    public String getPic() {
        return pic;
    }

    public String getLink() {
        return link;
    }
}
