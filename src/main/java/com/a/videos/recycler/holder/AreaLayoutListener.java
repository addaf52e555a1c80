/*
 * One-shot layout callback that normalises the holder's selected area, then marks the matching
 * child as selected and scrolls to it once child positions are known.
 */
package com.a.videos.recycler.holder;

import android.view.View;
import android.view.ViewTreeObserver;

class AreaLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  final VideosDepotViewHolderHead head;

  AreaLayoutListener(VideosDepotViewHolderHead head) {
    this.head = head;
  }

  @Override
  public void onGlobalLayout() {
    // Unregisters before doing anything else, so later layout passes never reselect or rescroll.
    head.mAreaScrollLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    if (null != head.selectedArea
      && head.selectedArea.trim().length() > 0) {
      head.selectedArea = head.selectedArea.trim();
    } else {
      head.selectedArea = "全部";
    }
    if (head.areaList().contains(head.selectedArea)) {
      int pos = head.areaList().indexOf(head.selectedArea);
      // The list index is also used as a child index, so the children must be in the same order as
      // areaList().
      if (-1 != pos && pos < head.mAreaLayout.getChildCount()) {
        View view = head.mAreaLayout.getChildAt(pos);
        view.setSelected(true);
        head.mAreaScrollLayout.scrollTo(view.getLeft(), 0);
      }
    }
  }
}
