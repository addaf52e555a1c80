/*
 * Holds one home card (tab) as CardHelp stores it. loadAll builds each CardInfo with the full
 * constructor from a row of the card table, and saveAll writes every field back. The constructor's
 * argument order therefore matches the column order cid, oldcid, tabindex, title, url, type,
 * bottom, sjType.
 */
package com.a.videos.db.bean;

public class CardInfo {
    private int cid;
    private int oldcid;
    private int tabindex;
    private String title;
    private String url;
    private String type;
    private String bottom;
    private String sjType;

    /**
     * Leaves every field at 0 or null; with no setters, such an object only gets values
     * reflectively.
     */
    public CardInfo() {
    }

    public CardInfo(int cid, int oldcid, int tabindex, String title, String url, String type, String bottom, String sjType) {
        this.cid = cid;
        this.oldcid = oldcid;
        this.tabindex = tabindex;
        this.title = title;
        this.url = url;
        this.type = type;
        this.bottom = bottom;
        this.sjType = sjType;
    }

    public int getCid() {
        return cid;
    }

    public int getOldcid() {
        return oldcid;
    }

    /**
     * CardHelp.loadAll sorts the cards by this value.
     */
    public int getTabindex() {
        return tabindex;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }

    public String getBottom() {
        return bottom;
    }

    public String getSjType() {
        return sjType;
    }
}
