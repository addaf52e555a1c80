/*
 * Adds onUpdate to the raw ResultCallback, so a listener can receive progress results alongside
 * success and failure.
 */
package com.app.videos;

import com.a.videos.projection.entity.ProjectionResult;

public interface StatusCallback extends ResultCallback {
    void onUpdate(ProjectionResult result);
}
