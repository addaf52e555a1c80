/*
 * Play-duration report observer whose handling is all inherited from ReportSubscriber.
 */
package com.app.videos.manager;

class ReportPlayDurationSubscriber extends ReportSubscriber {

  ReportPlayDurationSubscriber(AppStatisticsManager owner) {
    super(owner);
  }

}
