/*
 * Contract for driving a device of node type T: start its transport or rendering control with a
 * context, then stop what was started.
 */
package com.app.videos;

import android.content.Context;

import com.a.videos.projection.entity.DeviceEntity;

public interface DeviceProjector<T> {
    void startAvTransport(DeviceEntity<T> device, Context context);
    void startRenderingControl(DeviceEntity<T> device, Context context);
    void stop();
}
