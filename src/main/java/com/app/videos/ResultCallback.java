/*
 * Result contract for projection operations, delivering a typed ProjectionResult on success or on
 * failure.
 */
package com.app.videos;

import com.a.videos.projection.entity.ProjectionResult;

public interface ResultCallback<T> {
    void onSuccess(ProjectionResult<T> result);
    void onFailure(ProjectionResult<T> result);
}
