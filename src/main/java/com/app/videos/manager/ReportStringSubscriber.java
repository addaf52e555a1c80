/*
 * Handles the reportKeyword response by casting each value to SampleResult and logging a
 * "statistical_error" event to MobclickAgent when the code is 0; null results and other codes are
 * ignored.
 */
package com.app.videos.manager;

import com.app.videos.AppContext;
import com.app.videos.bean.SampleResult;
import com.app.videos.BaseObserver;
import com.umeng.analytics.MobclickAgent;

class ReportStringSubscriber extends BaseObserver {

  final AppStatisticsManager owner;

  ReportStringSubscriber(AppStatisticsManager owner) {
    this.owner = owner;
  }

  @Override
  public void onNext(Object value) {
    handleResult((SampleResult) value);
  }

  public void handleResult(SampleResult sampleResult) {
    if (sampleResult != null) {
      if (sampleResult.getCode() == 0) {
        MobclickAgent.onEvent(AppContext.getContext(), "statistical_error");
      }
    }
  }

}
