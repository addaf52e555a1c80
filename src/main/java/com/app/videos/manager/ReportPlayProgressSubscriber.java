/*
 * Play-progress report observer whose handling is all inherited from ReportSubscriber.
 */
package com.app.videos.manager;

class ReportPlayProgressSubscriber extends ReportSubscriber {

  ReportPlayProgressSubscriber(AppStatisticsManager owner) {
    super(owner);
  }

}
