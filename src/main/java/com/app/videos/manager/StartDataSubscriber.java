/*
 * Handles the upload started by resendCachedStartData. cachedStartData holds the open start array
 * that was removed from prefs before sending. If the server answers code 0 or the request errors,
 * that array is written back ahead of any records cached in the meantime. Any other answer, or a
 * null result, clears the download-error cache.
 */
package com.app.videos.manager;

import com.app.videos.AppContext;
import com.app.videos.bean.SampleResult;
import com.app.videos.ConfigPrefs;
import com.app.videos.BaseObserver;
import com.umeng.analytics.MobclickAgent;

class StartDataSubscriber extends BaseObserver {

  final AppStatisticsManager owner;
  final String cachedStartData;


  StartDataSubscriber(AppStatisticsManager owner, String cachedStartData) {
    this.owner = owner;
    this.cachedStartData = cachedStartData;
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

        //再次缓存
        String currentStartData = ConfigPrefs.getStringSync("sp_key_start_data", "");
        if ("".equals(currentStartData)) {
          ConfigPrefs.putStringSync("sp_key_start_data", cachedStartData);
        } else {
          // Cached "[a,b" plus current "[c" with its "[" dropped gives "[a,b,c". Cached data of 5
          // characters or fewer is not merged: an error is reported and only the newer records
          // stay.
          if (cachedStartData.length() > 5) {
            //与期间新缓存的数据合并，去掉其开头的"["
            ConfigPrefs.putStringSync("sp_key_start_data",
                    cachedStartData + "," + currentStartData.substring(1, currentStartData.length()));
          } else {
            MobclickAgent.reportError(AppContext.getContext(),
                    "启动数据拼接异常");
          }
        }
      } else {
        //发送成功，清空键值
        ConfigPrefs.putStringSync("sp_key_down_error_json", "");
      }
    } else {
      // A null result is handled like a successful one.
      ConfigPrefs.putStringSync("sp_key_down_error_json", "");
    }
  }

  /**
   * A failed request caches the start data again in the same way but logs no "statistical_error"
   * event, and it leaves the error cache for the next resend.
   */
  @Override
  public void onError(Throwable e) {
    //再次缓存
    String currentStartData = ConfigPrefs.getStringSync("sp_key_start_data", "");
    if ("".equals(currentStartData)) {
      ConfigPrefs.putStringSync("sp_key_start_data", cachedStartData);
    } else {
      if (cachedStartData.length() > 5) {
        //与期间新缓存的数据合并，去掉其开头的"["
        ConfigPrefs.putStringSync("sp_key_start_data",
                cachedStartData + "," + currentStartData.substring(1, currentStartData.length()));
      } else {
        MobclickAgent.reportError(AppContext.getContext(),
                "启动数据拼接异常");
      }
    }
  }


}
