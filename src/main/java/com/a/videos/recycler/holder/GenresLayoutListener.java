/*
 * One-shot layout callback that trims the holder's selected genre, stores "0" when it is null or
 * blank, then selects and scrolls to the child at that genre's list index.
 */
package com.a.videos.recycler.holder;

import android.view.View;
import android.view.ViewTreeObserver;

class GenresLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  final VideosDepotViewHolderHead head;

  GenresLayoutListener(VideosDepotViewHolderHead head) {
    this.head = head;
  }

  @Override
  public void onGlobalLayout() {
    // Removing itself first makes this run once per registration.
    head.mGenresScrollLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    if (null != head.selectedGenre
      && head.selectedGenre.trim().length() > 0) {
      head.selectedGenre = head.selectedGenre.trim();
    } else {
      head.selectedGenre = "0";
    }
    if (head.genreList().contains(head.selectedGenre)) {
      int pos = head.genreList().indexOf(head.selectedGenre);
      if (-1 != pos && pos < head.mGenresLayout.getChildCount()) {
        View view = head.mGenresLayout.getChildAt(pos);
        view.setSelected(true);
        // Because this runs after layout, getLeft is the real offset, and scrolling there brings
        // the chosen child to the leading edge.
        head.mGenresScrollLayout.scrollTo(view.getLeft(), 0);
      }
    }
  }
}
