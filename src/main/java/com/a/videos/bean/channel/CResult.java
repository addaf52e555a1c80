/*
 * Wraps the channel menu as a list of CBean entries in the field cars.
 */
package com.a.videos.bean.channel;

import java.util.List;

public class CResult {
    private List<CBean> cars;

    public List<CBean> getCars() {
        return cars;
    }
}
