/*
 * Builds a lookup from each layout manager type's ordinal to a case number: LINEAR gives 1, GRID
 * gives 2, STAGGERED_GRID gives 3, and any other ordinal gives 0.
 */
package com.app.videos.widget;

class LayoutManagerTypeMap {
    static final int[] CASE_BY_ORDINAL = new int[XRecycleView.LAYOUT_MANAGER_TYPE.values().length];

    static {
        // Each assignment sits in its own try block, so a constant that is missing at run time
        // leaves its slot at 0 instead of failing class initialization.
        try {
            CASE_BY_ORDINAL[XRecycleView.LAYOUT_MANAGER_TYPE.LINEAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_BY_ORDINAL[XRecycleView.LAYOUT_MANAGER_TYPE.GRID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_BY_ORDINAL[XRecycleView.LAYOUT_MANAGER_TYPE.STAGGERED_GRID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
