/*
 * Connects VideosMineGroupViewHolderHeadBase to its views. The constructor sets the login text
 * field and attaches a click listener to the login layout, and unbind clears both.
 * ButterKnife.bind in BaseVideosViewHolder reaches this class by its name, and unbind may run only
 * once.
 */
package com.a.videos.recycler.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.videos.R;

public class VideosMineGroupViewHolderHeadBase_ViewBinding implements Unbinder {
    private VideosMineGroupViewHolderHeadBase target;

    private View viewLoginLayout;

    @UiThread
    public VideosMineGroupViewHolderHeadBase_ViewBinding(VideosMineGroupViewHolderHeadBase target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a TextView, naming the field in the
        // message.
        target.mLoginTextView = Utils.findRequiredViewAsType(source, R.id.login_text, "field 'mLoginTextView'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.login_layout, "method 'onLoginLayoutClicked'");
        // Kept so that unbind can detach the listener later.
        viewLoginLayout = view;
        view.setOnClickListener(new LoginLayoutClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared on the first unbind, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mLoginTextView = null;
        target = null;

        // Removing the listener drops its references to this binding and the holder.
        viewLoginLayout.setOnClickListener(null);
        viewLoginLayout = null;
    }
}
