/*
 * Adapts a list to ItemViewAdapter's item-count callback. The size is read on every call, so
 * changes made to the list show up at once.
 */
package com.lorderel.ui.fragment;

import com.app.videos.ui.adapter.ItemViewAdapter;

import java.util.List;

final class ListItemCounter implements ItemViewAdapter.ItemCountProvider {
    private final List list;

    private ListItemCounter(List list) {
        this.list = list;
    }

    static ItemViewAdapter.ItemCountProvider of(List list) {
        return new ListItemCounter(list);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
