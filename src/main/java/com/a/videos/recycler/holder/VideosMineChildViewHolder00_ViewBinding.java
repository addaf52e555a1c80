/*
 * Fills the icon and text fields of a VideosMineChildViewHolder00 from its item view and clears
 * them in unbind. Optional lookups leave a field null when the layout lacks that id, which the
 * holder's null checks allow for.
 */
package com.a.videos.recycler.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.videos.R;

public class VideosMineChildViewHolder00_ViewBinding implements Unbinder {
    private VideosMineChildViewHolder00 target;

    @UiThread
    public VideosMineChildViewHolder00_ViewBinding(VideosMineChildViewHolder00 target, View source) {
        this.target = target;

        target.mItemIconView = Utils.findOptionalViewAsType(source, R.id.item_icon_view,
                "field 'mItemIconView'", ImageView.class);
        target.mItemTextView = Utils.findOptionalViewAsType(source, R.id.item_text_view,
                "field 'mItemTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideosMineChildViewHolder00 target = this.target;
        // Throws if unbind has already run once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mItemIconView = null;
        target.mItemTextView = null;
    }
}
