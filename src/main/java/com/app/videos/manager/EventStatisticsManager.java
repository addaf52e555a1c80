/*
 * Sends user-behaviour events (likes, searches, playback, downloads and load times) to an
 * EventStatisticsApi service. Each report method first needs the global statistics switch and its
 * category switch in ConfigPrefs, and both default to false. It then reads a per-event "first"
 * flag that defaults to 1 and sends it with the event on the io scheduler. Right after subscribing
 * it writes 0, so only the first report of each event sends 1, whether or not that request
 * succeeds.
 */
package com.app.videos.manager;

import com.app.videos.SchedulerHelper;
import com.app.videos.db.bean.DownloadVideoInfo;
import com.app.videos.db.help.DownLoadHelp;
import com.app.videos.ServiceFactory;
import com.app.videos.EventStatisticsApi;
import com.app.videos.ConfigPrefs;
import com.app.videos.BaseObserver;
import com.app.videos.UiSchedulers;

/**
 * 功能：  活动埋点
 */
public class EventStatisticsManager {

  /**
   * Created when the class loads and shared by all callers.
   */
  private static EventStatisticsManager instance = new EventStatisticsManager();

  public static EventStatisticsManager getInstance() {
    return instance;
  }

  private EventStatisticsApi api;


  private EventStatisticsApi getApi() {
    // A new service proxy is created on every call and replaces the field, so no proxy is reused
    // between reports.
    api = ServiceFactory.create(EventStatisticsApi.class);
    return api;
  }

  private void setApi(EventStatisticsApi api) {
    this.api = api;
  }

  /**
   * 资源点赞展现
   */
  public void reportLikeShow() {
    if (!isStatisticsEnabled()) {
      return;
    }
    if (!isLikeRecordEnabled()) {
      return;
    }

    // The default of 1 means a fresh install's first like-show report is sent as first.
    int first = ConfigPrefs.getIntSync("sp_key_like_show_used", 1);
    getApi().reportLikeShow(first).subscribeOn(SchedulerHelper.io()).observeOn(UiSchedulers.mainThread()).subscribe(new BaseObserver<>());
    if (first == 1) {
      // Written right after subscribe returns, not in a response callback, so the flag is cleared
      // even if the request later fails.
      ConfigPrefs.putIntSync("sp_key_like_show_used", 0);
    }
  }

  /**
   * 资源点赞点击
   */
  public void reportLikeClick(String videoId, int like) {
    if (!isStatisticsEnabled()) {
      return;
    }
    if (!isLikeRecordEnabled()) {
      return;
    }
    int first = ConfigPrefs.getIntSync("sp_key_like_click_used", 1);

    getApi().reportLikeClick(videoId, like, first).subscribeOn(SchedulerHelper.io()).observeOn(UiSchedulers.mainThread()).subscribe(new BaseObserver<>());
    if (first == 1) {
      ConfigPrefs.putIntSync("sp_key_like_click_used", 0);
    }
  }


  /**
   * 资源搜索展现
   */
  public void reportSearchShow(String search) {
    if (!isStatisticsEnabled()) {
      return;
    }
    if (!isSearchRecordEnabled()) {
      return;
    }
    int first = ConfigPrefs.getIntSync("sp_key_search_show_used", 1);
    // Unlike the other events, search-show hands the first flag and this manager to its own
    // subscriber.
    getApi().reportSearchShow(search, first).subscribeOn(SchedulerHelper.io()).observeOn(UiSchedulers.mainThread()).subscribe(new ReportSearchShowSubscriber(this, first));
    if (first == 1) {
      ConfigPrefs.putIntSync("sp_key_search_show_used", 0);
    }
  }

  /**
   * 资源搜索点击
   */
  public void reportSearchClick(String search, String qkid, String title, String episode) {
    if (!isStatisticsEnabled()) {
      return;
    }
    if (!isSearchRecordEnabled()) {
      return;
    }
    int first = ConfigPrefs.getIntSync("sp_key_search_click_used", 1);

    getApi().reportSearchClick(search, qkid, title, episode, first).subscribeOn(SchedulerHelper.io()).observeOn(UiSchedulers.mainThread()).subscribe(new BaseObserver<>());
    if (first == 1) {
      ConfigPrefs.putIntSync("sp_key_search_click_used", 0);
    }
  }


  /**
   * 播放事件开始
   *
   * @param pageType  页面类型
   * @param entryId   入口Id
   * @param videoId   电影Id
   * @param videoName 电影名称
   * @param episode   剧集
   * @param srcName   片源名
   * @param play_path 播放地址
   * @param dq        播放方式
   */
  public void reportVideoPlayStart(int pageType, String entryId, String videoId, String videoName, String episode, String srcName, String play_path, int dq) {
    if (!isStatisticsEnabled()) {
      return;
    }
    if (!isPlayRecordEnabled()) {
      return;
    }

    // The first call sends first=1 and stores 0, and every later call reads and sends 0.
    int first = ConfigPrefs.getIntSync("sp_key_video_play_start_used", 1);

    getApi().reportVideoPlayStart(pageType, entryId, videoId, videoName, episode, srcName, play_path, dq, first).subscribeOn(SchedulerHelper.io()).observeOn(UiSchedulers.mainThread()).subscribe(new BaseObserver<>());
    if (first == 1) {
      ConfigPrefs.putIntSync("sp_key_video_play_start_used", 0);
    }
  }

  /**
   * 播放开始成功
   *
   * @param entryType    入口类型
   * @param definitionId 清晰度
   * @param entryId      入口Id
   * @param videoId      电影ID
   * @param videoName    电影名
   * @param episode      剧集
   * @param srcName      片源名
   * @param play_path    播放地址
   * @param dq           播放方式
   */
  public void reportVideoPlayOk(int entryType, int definitionId, String entryId, String videoId, String videoName, String episode, String srcName, String play_path, int dq) {
    if (!isStatisticsEnabled()) {
      return;
    }
    if (!isPlayRecordEnabled()) {
      return;
    }
    int first = ConfigPrefs.getIntSync("sp_key_video_play_ok_used", 1);

    getApi().reportVideoPlayOk(entryType, definitionId, entryId, videoId, videoName, episode, srcName, play_path, dq, first).subscribeOn(SchedulerHelper.io()).observeOn(UiSchedulers.mainThread()).subscribe(new BaseObserver<>());
    if (first == 1) {
      ConfigPrefs.putIntSync("sp_key_video_play_ok_used", 0);
    }
  }


  /**
   * 下载开始
   *
   * @param videoId        电影Id
   * @param definitionId   清晰度
   * @param is_right       默认下载类型
   */
  public void reportDownloadStart(String videoId, int definitionId, int is_right) {
    if (!isStatisticsEnabled()) {
      return;
    }
    if (!isDownRecordEnabled()) {
      return;
    }

    int first = ConfigPrefs.getIntSync("sp_key_video_down_start", 1);

    // Details are taken from the stored download record, not from the caller.
    DownloadVideoInfo info = DownLoadHelp.HELP.unique(videoId);
    if (null == info) {
      // With no stored record nothing is sent and the first flag stays unchanged, so the next
      // report for an existing record still counts as first.
      return;
    }
    // Start and success use the same reportDownload call with the same arguments; only the prefs
    // key the first flag comes from differs.
    getApi().reportDownload(String.valueOf(info.getVideoId()), info.getQkid(), definitionId, is_right, info.getTitle(), String.valueOf(info.getEpisode()), String.valueOf(info.getVideo_type()), first).subscribeOn(SchedulerHelper.io()).observeOn(UiSchedulers.mainThread()).subscribe(new BaseObserver<>());
    if (first == 1) {
      ConfigPrefs.putIntSync("sp_key_video_down_start", 0);
    }
  }

  /**
   * 下载成功
   *
   * @param id      电影id
   * @param definitionId   清晰度
   * @param is_right  默认下载类型
   */
  public void reportDownloadOk(String id, int definitionId, int is_right) {
    if (!isStatisticsEnabled()) {
      return;
    }
    if (!isDownRecordEnabled()) {
      return;
    }

    int first = ConfigPrefs.getIntSync("sp_key_video_down_ok", 1);

    DownloadVideoInfo info = DownLoadHelp.HELP.unique(id);
    if (null == info) {
      return;
    }
    // The success report keeps its own first flag, separate from the start report's.
    getApi().reportDownload(String.valueOf(info.getVideoId()), info.getQkid(), definitionId, is_right, info.getTitle(), String.valueOf(info.getEpisode()), String.valueOf(info.getVideo_type()), first).subscribeOn(SchedulerHelper.io()).observeOn(UiSchedulers.mainThread()).subscribe(new BaseObserver<>());
    if (first == 1) {
      ConfigPrefs.putIntSync("sp_key_video_down_ok", 0);
    }
  }

  /**
   * 页面加载时间
   *
   * @param type 加载类型： 1首页，2详情页，3广告播放结束，4搜索
   * @param time 加载完成耗时
   */
  public void reportLoadData(int type, float time) {
    if (!isStatisticsEnabled()) {
      return;
    }
    if (!isTimeRecordEnabled()) {
      return;
    }

    // A type outside 1 to 4 keeps 0, is still sent, and changes no flag.
    int first = 0;

    switch (type) {
      case 1:
        first = ConfigPrefs.getIntSync("sp_key_home_load_data_user", 1);
        break;
      case 2:
        first = ConfigPrefs.getIntSync("sp_key_video_details_load_data_user", 1);
        break;
      case 3:
        first = ConfigPrefs.getIntSync("sp_key_ad_end_play_user", 1);
        break;
      case 4:
        first = ConfigPrefs.getIntSync("sp_key_search_load_data_user", 1);
        break;
    }
    // For type 2, the details-page key is read above; if it was 1, this request sends 1 and the
    // switch below stores 0.
    getApi().reportLoadTime(first, type, time).subscribeOn(SchedulerHelper.io()).observeOn(UiSchedulers.mainThread()).subscribe(new BaseObserver<>());

    switch (type) {
      case 1:
        if (first == 1) {
          ConfigPrefs.putIntSync("sp_key_home_load_data_user", 0);
        }
        break;
      case 2:
        if (first == 1) {
          ConfigPrefs.putIntSync("sp_key_video_details_load_data_user", 0);
        }
        break;
      case 3:
        if (first == 1) {
          ConfigPrefs.putIntSync("sp_key_ad_end_play_user", 0);
        }
        break;
      case 4:
        if (first == 1) {
          ConfigPrefs.putIntSync("sp_key_search_load_data_user", 0);
        }
        break;
    }
  }

  private boolean isStatisticsEnabled() {
    // Master switch; every report also needs its category switch, and all default to false, so
    // nothing is sent until they are set true.
    return ConfigPrefs.getBooleanSync("sp_key_is_statistics", false);
  }

  private boolean isLikeRecordEnabled() {
    return ConfigPrefs.getBooleanSync("sp_key_is_statistics_record_like", false);
  }

  private boolean isPlayRecordEnabled() {
    return ConfigPrefs.getBooleanSync("sp_key_is_statistics_record_play", false);
  }

  private boolean isDownRecordEnabled() {
    return ConfigPrefs.getBooleanSync("sp_key_is_statistics_record_down", false);
  }

  private boolean isSearchRecordEnabled() {
    return ConfigPrefs.getBooleanSync("sp_key_is_statistics_record_search", false);
  }

  private boolean isTimeRecordEnabled() {
    return ConfigPrefs.getBooleanSync("sp_key_is_statistics_record_time", false);
  }
}
