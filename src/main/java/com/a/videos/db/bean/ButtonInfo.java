/*
 * Describes one of a box's buttons: a title and type, plus jump_cid, jump_url and a DKey, all
 * readable only through getters.
 */
package com.a.videos.db.bean;

import com.a.videos.bean.depot.DKey;

public class ButtonInfo {
    private String title;
    private String type;
    private int jump_cid;
    private String jump_url;
    private DKey dKey;

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public int getJump_cid() {
        return jump_cid;
    }

    public String getJump_url() {
        return jump_url;
    }

    public DKey getdKey() {
        return dKey;
    }
}
