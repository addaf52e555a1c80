/*
 * Adapts a List to the adapter's item-count interface by reporting the list's size.
 */
package com.app.videos.ui;

import com.app.videos.ui.adapter.ItemViewAdapter;

import java.util.List;

final class ListItemCountProvider implements ItemViewAdapter.ItemCountProvider {

    private final List items;

    private ListItemCountProvider(List items) {
        this.items = items;
    }

    static ItemViewAdapter.ItemCountProvider of(List items) {
        return new ListItemCountProvider(items);
    }

    @Override
    public int getItemCount() {
        // The size is read on each call, so changes made later to the same list are reflected.
        return items.size();
    }
}
