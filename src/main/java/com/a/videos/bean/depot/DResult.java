/*
 * Extends BoxInfo with the depot's filter maps, so one result carries both the list data and the
 * options for the filter rows.
 */
package com.a.videos.bean.depot;

import com.a.videos.bean.channel.CBean;
import com.a.videos.db.bean.BoxInfo;

/**
 * One page of the depot list, with the channel's filter options.
 */
public class DResult extends BoxInfo {
    private CBean.Depot depot;

    public CBean.Depot getDepot() {
        return depot;
    }
}
