/*
 * Gson model of one layout group, holding its type and its sublayouts.
 */
package com.app.videos.bean.layout;

import com.a.videos.bean.layout.LayoutSublayout;

import java.util.Collections;
import java.util.List;

/**
 * One group of the mine tab: 0 the head, 1 the history, 2 plain rows.
 */
public class LayoutGroup {
    private int type;
    private List<LayoutSublayout> sublayouts;

    public int getType() {
        return type;
    }

    public List<LayoutSublayout> getSublayouts() {
        // Never returns null: a missing key gives an immutable empty list, so callers can iterate
        // it but must not add to it.
        return sublayouts == null ? Collections.<LayoutSublayout>emptyList() : sublayouts;
    }
}
