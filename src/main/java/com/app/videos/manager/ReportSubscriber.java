package com.app.videos.manager;

import com.app.videos.AppContext;
import com.app.videos.bean.SampleResult;
import com.app.videos.BaseObserver;
import com.umeng.analytics.MobclickAgent;

/**
 * A code of 0 logs "statistical_error". Unlike DownloadErrorSubscriber, this does not cache the
 * download error again.
 */
class ReportSubscriber extends BaseObserver {

  final AppStatisticsManager owner;

  ReportSubscriber(AppStatisticsManager owner) {
    this.owner = owner;
  }

  @Override
  public void onNext(Object value) {
    handleResult((SampleResult) value);
  }

  public void handleResult(SampleResult sampleResult) {
    if (sampleResult != null) {
      //接口返回不正确
      if (sampleResult.getCode() == 0) {
        //统计错误信息
        MobclickAgent.onEvent(AppContext.getContext(), "statistical_error");
      }
    }
  }

}
