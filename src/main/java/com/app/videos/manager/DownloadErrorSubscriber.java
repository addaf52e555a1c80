/*
 * Receives the server's answer to one download-error report. When the report is rejected or the
 * request fails, it hands the same fields back to AppStatisticsManager.cacheDownloadError so the
 * error waits for a later report. onNext casts each emitted value to SampleResult and passes it to
 * handleResult, while onError goes straight to caching.
 */
package com.app.videos.manager;

import com.app.videos.AppContext;
import com.app.videos.bean.SampleResult;
import com.app.videos.BaseObserver;
import com.umeng.analytics.MobclickAgent;

/**
 * 下载错误上报回调，失败时重新缓存错误信息
 */
class DownloadErrorSubscriber extends BaseObserver {
  /**
   * Keeps every field of one download error so that a failed report can cache it again unchanged,
   * with the same retry count.
   */
  final int errorCode;
  final int retryCount;
  final String videoName;
  final String episode;
  final String quality;
  final String sourceUrl;
  final String localPath;
  /**
   * Both failure paths call cacheDownloadError on this manager with the fields exactly as
   * received.
   */
  final AppStatisticsManager owner;

  DownloadErrorSubscriber(AppStatisticsManager owner, int errorCode, int retryCount, String videoName, String episode, String quality, String sourceUrl, String localPath) {
    this.owner = owner;

    this.errorCode = errorCode;
    this.retryCount = retryCount;
    this.videoName = videoName;
    this.episode = episode;
    this.quality = quality;
    this.sourceUrl = sourceUrl;
    this.localPath = localPath;
  }

  @Override
  public void onNext(Object value) {
    // The cast assumes the observed request emits SampleResult; any other type throws
    // ClassCastException here.
    handleResult((SampleResult) value);
  }

  /**
   * A result code of 0 counts as a rejected report and is cached again. A null result or any other
   * code drops the error.
   */
  public void handleResult(SampleResult sampleResult) {
    if (sampleResult != null) {
      //接口返回不正确
      if (sampleResult.getCode() == 0) {
        //统计错误信息
        MobclickAgent.onEvent(AppContext.getContext(), "statistical_error");
        //再次缓存
        owner.cacheDownloadError(errorCode, retryCount, videoName, episode, quality, sourceUrl, localPath);
      }
    }
  }

  /**
   * Network failures cache the error again, just like a rejected report.
   */
  @Override
  public void onError(Throwable t) {
    //再次缓存
    owner.cacheDownloadError(errorCode, retryCount, videoName, episode, quality, sourceUrl, localPath);
  }

}
