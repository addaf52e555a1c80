/*
 * Starts and stops VideoPasteADCountDownService from an activity. Each call builds a new explicit
 * Intent for the service and keeps it in the static field, so stopping does not depend on an
 * earlier start.
 */
package com.app.videos.manager;

import android.app.Activity;
import android.content.Intent;

import com.app.videos.service.VideoPasteADCountDownService;

/**
 * 功能：  开启关闭倒计时服务
 */
public class CountdownServiceControl {

  private static Intent serviceIntent;

  /**
   * 开启倒计时服务
   */
  public static void startCountdownService(Activity activity){
    serviceIntent = new Intent(activity, VideoPasteADCountDownService.class);
    activity.startService(serviceIntent);
  }

  /**
   * 停止倒计时服务
   */
  public static void stopCountdownService(Activity activity) {
    serviceIntent = new Intent(activity, VideoPasteADCountDownService.class);
    activity.stopService(serviceIntent);
  }

}
