/*
 * Tracks app sessions from activity lifecycle callbacks and sends statistics to a StatisticsApi
 * service. Pause and start times, in milliseconds, are kept in ConfigPrefs. When the app comes
 * back after a pause, the start and resume callbacks add a StartInfo record holding the previous
 * session's length to a JSON array cached in prefs. resendCachedStartData later closes that array
 * and uploads it along with the cached download-error array. Each report method sends one request
 * on the io scheduler and observes the result on the main thread.
 */
package com.app.videos.manager;

import android.app.Activity;
import android.text.TextUtils;

import com.app.videos.AppContext;
import com.app.videos.SchedulerHelper;
import com.app.videos.bean.DownErrorInfo;
import com.app.videos.bean.StartInfo;
import com.app.videos.ServiceFactory;
import com.app.videos.StatisticsApi;
import com.app.videos.ConfigPrefs;
import com.app.videos.util.ApkUtil;
import com.app.videos.util.TimeUtil;
import com.app.videos.UiSchedulers;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

/**
 * 功能：  启动及统计数据上报
 */
public class AppStatisticsManager {

  /**
   * Shortest pause, in milliseconds, that onActivityResumed counts as the end of a session; 30000
   * ms is 30 s.
   */
  private static final int RESUME_INTERVAL_MS = 30000;

  /**
   * Created when the class loads, so getInstance never returns null and every caller shares one
   * cached API and one ad interval.
   */
  private static AppStatisticsManager instance = new AppStatisticsManager();

  /**
   * Built on the first getApi call and reused after that.
   */
  private StatisticsApi statisticsApi;
  /**
   * 广告间隔（秒）
   */
  private int adIntervalSeconds = 300;

  public static AppStatisticsManager getInstance() {
    return instance;
  }


  public void onActivityPaused(Activity activity) {
    // Only the time is saved; the start and resume callbacks read it back to measure how long the
    // app was away and how long the last session ran.
    savePauseTime(System.currentTimeMillis());
  }

  public void onActivityStarted(Activity activity) {
    long startTime = System.currentTimeMillis();

    // A stored pause time of 0, the prefs default, means no pause was ever recorded, and the next
    // branch treats that as a first launch.
    long pauseTime = getPauseTime();
    //首次启动
    if (0L == pauseTime) {
      cacheStartInfo(0, TimeUtil.currentSeconds());
      saveStartTime(startTime);
    } else {
      long interval = startTime - pauseTime;
      // Any positive gap counts here, while onActivityResumed needs more than RESUME_INTERVAL_MS;
      // a gap of 0 or less records nothing.
      if (interval > 0) {
        // Records the finished session with its length in seconds, from the saved start to the
        // pause, and its start in seconds; a start of 1,000,000 ms and a pause of 1,045,000 ms
        // give 45.
        cacheStartInfo((int) (pauseTime - getStartTime()) / 1000, getStartTime() / 1000);
        // The new start becomes the reference for measuring the next session.
        saveStartTime(startTime);
      }
    }
  }


  public void onActivityResumed(Activity activity) {
    long startTime = System.currentTimeMillis();

    long pauseTime = getPauseTime();
    //首次启动
    if (0L == pauseTime) {
      cacheStartInfo(0, TimeUtil.currentSeconds());
      saveStartTime(startTime);
    } else {
      long interval = startTime - pauseTime;
      // A pause of 30 s or less keeps the current session going and records nothing.
      if (interval > RESUME_INTERVAL_MS) {
        cacheStartInfo((int) (pauseTime - getStartTime()) / 1000, getStartTime() / 1000);
        saveStartTime(startTime);
      }
    }

    // Needs a positive interval and both times recorded; setting the interval to 0 turns the link
    // check off.
    if (getAdInterval() > 0 && 0L < startTime && 0L < pauseTime) {
      // The interval is in seconds, so it is multiplied to milliseconds; with the default of 300,
      // an absence longer than 300000 ms (5 min) opens ExternalLinkOpener with the current
      // activity.
      if ((startTime - pauseTime) > getAdInterval() * 1000) {
        //离开时间超过间隔
        ExternalLinkOpener.open(activity);
      }
    }
  }

  public void reportVideoEvent(int eventType, int videoType, String title, String episode, String quality, String sourceUrl, String localPath, String ip) {
    // All arguments go straight to the API, and ReportSubscriber handles the answer.
    getApi().reportVideoEvent(eventType, videoType, title, episode, quality, sourceUrl, localPath, ip).subscribeOn(SchedulerHelper.io()).observeOn(UiSchedulers.mainThread()).subscribe(new ReportSubscriber(this));
  }

  public void reportKeyword(String keyword) {
    getApi().reportKeyword(keyword).subscribeOn(SchedulerHelper.io()).observeOn(UiSchedulers.mainThread()).subscribe(new ReportStringSubscriber(this));
  }

  public void reportCategory(int type) {
    getApi().reportCategory(type).subscribeOn(SchedulerHelper.io()).observeOn(UiSchedulers.mainThread()).subscribe(new ReportIntSubscriber(this));
  }

  /**
   * Null or empty gives 0, the four names checked below give 1 to 4 in order, and any other label
   * gives 5; it needs no instance.
   */
  public static int categoryToCode(String category) {
    if (TextUtils.isEmpty(category)) {
      return 0;
    } else if ("电影".equals(category)) {
      return 1;
    } else if ("电视剧".equals(category)) {
      return 2;
    } else if ("综艺".equals(category)) {
      return 3;
    } else if ("动漫".equals(category)) {
      return 4;
    } else {
      return 5;
    }
  }

  /**
   * 重新发送缓存的开启数据
   */
  public void resendCachedStartData() {
    // Both cached arrays are stored without their closing "]", so they must be closed before
    // sending.
    String startJson = ConfigPrefs.getStringSync("sp_key_start_data", "");
    String errorJson = ConfigPrefs.getStringSync("sp_key_down_error_json", "");
    //清掉sp数据
    ConfigPrefs.putStringSync("sp_key_start_data", "");
    // The start cache was cleared above, so sessions recorded while the request runs go into a
    // fresh array; an empty start cache sends nothing and leaves the error cache as it is.
    if ("".equals(startJson)) {
      return;
    }
    if (TextUtils.isEmpty(errorJson) || "".equals(errorJson)) {
      errorJson = "";
    } else {
      // "[{..},{..}" becomes "[{..},{..}]"; an empty error cache is sent as an empty string.
      errorJson = errorJson + "]";
    }
    // StartDataSubscriber keeps the unclosed start JSON so it can cache it again if the upload is
    // rejected or fails.
    getApi().sendStartData(startJson + "]", errorJson).subscribeOn(SchedulerHelper.io()).observeOn(UiSchedulers.mainThread()).subscribe(new StartDataSubscriber(this, startJson));
  }

  public void reportDownloadError(int errorCode, String videoName, String episode, int retryCount) {
    getApi().reportDownloadError(errorCode, videoName, episode, retryCount).subscribeOn(SchedulerHelper.io()).observeOn(UiSchedulers.mainThread()).subscribe(new ReportSubscriber(this));
  }


  /**
   * 数据下载错误，记录错误信息
   */
  void cacheDownloadError(int errorCode, int retryCount, String videoName, String episode, String quality, String sourceUrl, String localPath) {
    // Appends one error record to the cached array. DownloadErrorSubscriber appends the same
    // error again when its report fails.
    String appVersionName = ApkUtil.getVersionName(AppContext.getContext());//版本名称
    String appVersionCode = String.valueOf(ApkUtil.getVersionCode(AppContext.getContext()));//版本code

    // The error time is stored as seconds in string form.
    DownErrorInfo downErrorInfo = new DownErrorInfo(appVersionName, appVersionCode, errorCode, retryCount, videoName, episode, quality, sourceUrl, localPath, String.valueOf(TimeUtil.currentSeconds()));
    Gson gson = new Gson();

    //缓存数据，取数据时走默认值
    String downErrorJson = ConfigPrefs.getStringSync("sp_key_down_error_json", "");
    if (TextUtils.isEmpty(downErrorJson)) {
      // The first record opens the array with "[" and later ones follow a comma, so the stored
      // value is always an array missing only its "]".
      ConfigPrefs.putStringSync("sp_key_down_error_json", "[" + gson.toJson(downErrorInfo));
    } else {
      ConfigPrefs.putStringSync("sp_key_down_error_json", downErrorJson + "," + gson.toJson(downErrorInfo));
    }
  }

  /**
   * @param sourceTime 监听开始到onpause的秒数（0时为首次启动）
   * @param startTime  开始时间戳（秒）
   */
  private void cacheStartInfo(int sourceTime, long startTime) {
    // Every recorded session also counts as a "start_count" event in MobclickAgent.
    MobclickAgent.onEvent(AppContext.getContext(), "start_count");
    String appVersionName = ApkUtil.getVersionName(AppContext.getContext());//版本名称
    String appVersionCode = String.valueOf(ApkUtil.getVersionCode(AppContext.getContext()));//版本code
    StartInfo startInfo = new StartInfo(appVersionName, appVersionCode, sourceTime, startTime);
    Gson gson = new Gson();
    //缓存时前后无逗号
    String startDataJson = ConfigPrefs.getStringSync("sp_key_start_data", "");
    //当字符串为空的时候
    if (TextUtils.isEmpty(startDataJson)) {
      ConfigPrefs.putStringSync("sp_key_start_data", "[" + gson.toJson(startInfo));
    } else {
      // Same open-array format as the download-error cache, which is why resendCachedStartData
      // adds "]" to both.
      ConfigPrefs.putStringSync("sp_key_start_data", startDataJson + "," + gson.toJson(startInfo));
    }
  }

  public void reportPlayDuration(String title, String episode, String quality, String sourceUrl, long duration, String localPath) {
    // A duration below 1 (zero or negative) is dropped without a request.
    if (1 > duration) {
      return;
    }

    getApi().reportPlayDuration(title, episode, quality, sourceUrl, duration, localPath).subscribeOn(SchedulerHelper.io()).observeOn(UiSchedulers.mainThread()).subscribe(new ReportPlayDurationSubscriber(this));
  }

  public void reportPlayProgress(int progress) {
    getApi().reportPlayProgress(progress).subscribeOn(SchedulerHelper.io()).observeOn(UiSchedulers.mainThread()).subscribe(new ReportPlayProgressSubscriber(this));
  }

  /**
   * @param id 电影id
   */
  public void reportDetailView(String id) {
    getApi().reportDetailView(id).subscribeOn(SchedulerHelper.io()).observeOn(UiSchedulers.mainThread()).subscribe(new ReportDetailViewSubscriber(this));
  }


  private StatisticsApi getApi() {
    if (null == statisticsApi) {
      statisticsApi = ServiceFactory.create(StatisticsApi.class);
    }
    return statisticsApi;
  }

  private void savePauseTime(long time) {
    // Stored in ConfigPrefs, the same place the start and resume callbacks read the time from.
    ConfigPrefs.putLongSync("sp_key_on_pause_time", time);
  }

  private long getPauseTime() {
    return ConfigPrefs.getLongSync("sp_key_on_pause_time", 0L);
  }

  private long getStartTime() {
    return ConfigPrefs.getLongSync("sp_key_start_time", 0L);
  }

  private void saveStartTime(long time) {
    ConfigPrefs.putLongSync("sp_key_start_time", time);
  }

  private int getAdInterval() {
    return adIntervalSeconds;
  }

  /**
   * Takes seconds; zero or a negative value turns off the ad-link check in onActivityResumed.
   */
  public void setAdInterval(int adInterval) {
    this.adIntervalSeconds = adInterval;
  }

  private void reportDownloadResult(String videoName, String episode, int retryCount, int errorCode, String quality, String sourceUrl, String localPath) {
  }

  public void reportDownloadEvent(String videoId, int definitionId, int isRight) {
    getApi().reportDownloadEvent(videoId, definitionId, isRight).subscribeOn(SchedulerHelper.io()).observeOn(UiSchedulers.mainThread()).subscribe(new ReportSubscriber(this));
  }

}
