/*
 * One-shot layout callback that normalises the holder's selected time, then selects and scrolls to
 * the matching child in the time row.
 */
package com.a.videos.recycler.holder;

import android.view.View;
import android.view.ViewTreeObserver;

class TimeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  final VideosDepotViewHolderHead head;

  TimeLayoutListener(VideosDepotViewHolderHead head) {
    this.head = head;
  }

  @Override
  public void onGlobalLayout() {
    // Unregisters first, so only the first layout pass applies the selection.
    head.mTimeScrollLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    if (null != head.selectedTime
      && head.selectedTime.trim().length() > 0) {
      head.selectedTime = head.selectedTime.trim();
    } else {
      head.selectedTime = "全部";
    }
    if (head.timeList().contains(head.selectedTime)) {
      int pos = head.timeList().indexOf(head.selectedTime);
      // The bounds check covers a list longer than the laid-out children: index 5 with only 4
      // children changes nothing.
      if (-1 != pos && pos < head.mTimeLayout.getChildCount()) {
        View view = head.mTimeLayout.getChildAt(pos);
        view.setSelected(true);
        head.mTimeScrollLayout.scrollTo(view.getLeft(), 0);
      }
    }
  }
}
