/*
 * Detail-view report observer whose handling is all inherited from ReportSubscriber.
 */
package com.app.videos.manager;

class ReportDetailViewSubscriber extends ReportSubscriber {

  ReportDetailViewSubscriber(AppStatisticsManager owner) {
    super(owner);
  }

}
