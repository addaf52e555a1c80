/*
 * A RecyclerView adapter whose count, holder creation and binding all come from outside. The count
 * provider sizes the list, the creator builds each holder, and the binder stored on that holder
 * fills it. Both setters must be called before the list asks for items.
 */
package com.app.videos.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public class ItemViewAdapter extends RecyclerView.Adapter<ItemViewAdapter.ItemViewHolder> {
    private ItemViewCreator itemViewCreator;
    private ItemCountProvider itemCountProvider;

    /**
     * Returns this, so the two setters can be chained.
     */
    public ItemViewAdapter setItemViewCreator(ItemViewCreator itemViewCreator) {
        this.itemViewCreator = itemViewCreator;
        return this;
    }

    public ItemViewAdapter setItemCountProvider(ItemCountProvider itemCountProvider) {
        this.itemCountProvider = itemCountProvider;
        return this;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return itemViewCreator.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Binding goes through the holder's own binder, so every holder the creator returns must
        // have setBinder called first.
        holder.binder.bind(holder, position);
    }

    @Override
    public int getItemCount() {
        // The provider is asked on every count query, so changes show after the caller notifies
        // the adapter.
        return itemCountProvider.getItemCount();
    }

    public interface ItemCountProvider {
        int getItemCount();
    }

    public interface ItemViewCreator {
        ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType);
    }

    public interface ItemBinder {
        void bind(ItemViewHolder holder, int position);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private ItemBinder binder;

        public ItemViewHolder(ViewGroup parent, int layoutId) {
            // The layout is inflated with the parent's layout params but not attached, because
            // RecyclerView attaches it itself.
            super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        }

        public void setBinder(ItemBinder binder) {
            this.binder = binder;
        }
    }
}
