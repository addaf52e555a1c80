/*
 * Shows whether the user is signed in and starts sign-in when the login layout is tapped; the
 * ViewBinding class wires that tap to onLoginLayoutClicked. The text is refreshed on every bind
 * and again right after the sign-in call.
 */
package com.a.videos.recycler.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.app.videos.R;
import com.a.videos.recycler.BaseVideosViewHolder;
import com.app.videos.bean.layout.LayoutGroup;
import com.app.videos.manager.ExternalLinkOpener;
import com.app.videos.manager.LoginManager;

/**
 * The mine tab's head: the signed-in state, or the sign-in button.
 */
public class VideosMineGroupViewHolderHeadBase extends BaseVideosViewHolder<LayoutGroup> {

    /**
     * Set by the ViewBinding inside the base constructor, before initAllViews runs.
     */
    @BindView(R.id.login_text)
    protected TextView mLoginTextView;

    public VideosMineGroupViewHolderHeadBase(ViewGroup parent) {
        super(parent, R.layout.azj_item_mine_group_head);
    }

    @Override
    public void bindViewHolder(LayoutGroup holder) {
        super.bindViewHolder(holder);
        // The signed-in text is a fixed literal, while the signed-out text comes from the string
        // resource.
        mLoginTextView.setText(LoginManager.getInstance().isLoggedIn() ? "已登录" : getContext().getString(R.string.login));
    }

    /**
     * The sign-in service signs in at once, so the head opens nothing that back would close.
     */
    public boolean handleBackPressed() {
        return false;
    }

    public void onLoginLayoutClicked(View view) {
        if (!LoginManager.getInstance().isLoggedIn()) {
            ExternalLinkOpener.openLogin(getContext());
            // Rebinds with the stored item so the text re-reads isLoggedIn; the text changes only
            // if openLogin has signed in by the time it returns.
            bindViewHolder(getHolder());
        }
    }
}
