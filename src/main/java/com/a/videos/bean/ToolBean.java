/*
 * Describes one tool entry with its labels, icon, two link fields, the tab fields col, nav and
 * cid, and an optional DKey. The class has no constructor or setters, so its fields keep their
 * defaults unless they are filled reflectively.
 */
package com.a.videos.bean;

import com.a.videos.bean.depot.DKey;

public class ToolBean {
    private String type;
    private String title;
    private String name;
    private String icon;
    private String link;
    private String url;
    private String col;
    private String nav;
    private String cid;
    /**
     * A genre, area and time triple, as in DKey; it may be null when the entry has none.
     */
    private DKey dKey;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getLink() {
        return link;
    }

    public String getUrl() {
        return url;
    }

    public String getCol() {
        return col;
    }

    public String getNav() {
        return nav;
    }

    public String getCid() {
        return cid;
    }

    public DKey getdKey() {
        return dKey;
    }
}
