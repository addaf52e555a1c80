/*
 * Handles the answer to one search-show report. onNext treats a result code of 0 as a rejection
 * and logs an analytics event, and onError treats any failure the same way. Both paths end in
 * restoreFirst.
 */
package com.app.videos.manager;

import com.app.videos.AppContext;
import com.app.videos.BaseObserver;
import com.app.videos.ConfigPrefs;
import com.app.videos.bean.SampleResult;
import com.umeng.analytics.MobclickAgent;

/**
 * A first report that fails gives its flag back, so the next search show is sent as the first again.
 */
class ReportSearchShowSubscriber extends BaseObserver {

  final EventStatisticsManager owner;
  /**
   * 1 when this report was sent as the first one; any other value leaves the stored flag alone.
   */
  final int first;

  ReportSearchShowSubscriber(EventStatisticsManager owner, int first) {
    this.owner = owner;
    this.first = first;
  }

  @Override
  public void onNext(Object value) {
    SampleResult sampleResult = (SampleResult) value;
    if (sampleResult != null && sampleResult.getCode() == 0) {
      MobclickAgent.onEvent(AppContext.getContext(), "statistical_error");
      restoreFirst();
    }
  }

  @Override
  public void onError(Throwable e) {
    restoreFirst();
  }

  private void restoreFirst() {
    if (first == 1) {
      ConfigPrefs.putIntSync("sp_key_search_show_used", 1);
    }
  }

}
