/*
 * Reads and writes a view's layout width and right margin, and calls requestLayout after each
 * write so the new value is laid out.
 */
package com.app.videos.widget;

import android.view.View;
import android.widget.RelativeLayout;

public class LayoutParamsAccessor {
    private View view;

    public LayoutParamsAccessor(View view) {
        this.view = view;
    }

    public int getWidth() {
        return view.getLayoutParams().width;
    }

    public void setWidth(int width) {
        view.getLayoutParams().width = width;
        view.requestLayout();
    }

    public int getRightMargin() {
        // The view's layout params must be RelativeLayout.LayoutParams, otherwise this cast throws
        // ClassCastException.
        return ((RelativeLayout.LayoutParams) view.getLayoutParams()).rightMargin;
    }

    public void setRightMargin(int marginRight) {
        ((RelativeLayout.LayoutParams) view.getLayoutParams()).rightMargin = marginRight;
        view.requestLayout();
    }
}
