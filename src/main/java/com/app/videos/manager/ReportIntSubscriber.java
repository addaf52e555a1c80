/*
 * Handles the reportCategory response. Each value is cast to SampleResult, and a code of 0 logs a
 * "statistical_error" event to MobclickAgent, while null results and other codes are ignored.
 */
package com.app.videos.manager;

import com.app.videos.AppContext;
import com.app.videos.bean.SampleResult;
import com.app.videos.BaseObserver;
import com.umeng.analytics.MobclickAgent;

class ReportIntSubscriber extends BaseObserver {

  final AppStatisticsManager owner;

  ReportIntSubscriber(AppStatisticsManager owner) {
    this.owner = owner;
  }

  @Override
  public void onNext(Object value) {
    // A value that is not a SampleResult throws ClassCastException here.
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
