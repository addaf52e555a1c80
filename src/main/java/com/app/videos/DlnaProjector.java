/*
 * Cling-based DeviceProjector that keeps at most one AvTransportTask and one RenderingControlTask,
 * run on the shared ControlPoint from ControlPointHolder. Each start method ends the task it is
 * about to replace, finds the matching service on the device and hands a new task to the control
 * point; stop ends both.
 */
package com.app.videos;

import android.content.Context;
import android.support.annotation.NonNull;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.meta.Device;

import com.a.videos.projection.entity.DeviceEntity;

import java.util.Collection;

public class DlnaProjector implements DeviceProjector<Device> {
    private RenderingControlTask renderTask;
    private AvTransportTask transportTask;

    /**
     * The first renderer that the control point has found, or null.
     */
    public static DeviceEntity<Device> findRenderer() {
        // Takes whatever the registry's collection yields first, so with several renderers the
        // choice follows that collection's iteration order, not any ranking.
        Collection<Device> devices = ControlPointHolder.get().getRegistry().getDevices();
        return devices.isEmpty() ? null : new DeviceEntity<>(devices.iterator().next());
    }

    @Override
    public void startAvTransport(@NonNull DeviceEntity<Device> deviceEntity, @NonNull Context context) {
        // The old task is ended before the control-point check, so a call that finds no control
        // point still stops the previous transport and leaves the ended task in the field.
        if (Guards.isSet(transportTask)) {
            transportTask.end();
        }

        ControlPoint cp = ControlPointHolder.get();

        if (Guards.isNull(cp)) {
            return;
        }

        // The service is looked up by ServiceIds.AV_TRANSPORT, and the task is built from whatever
        // findService returns.
        transportTask = new AvTransportTask(deviceEntity.getDevice()
                .findService(ServiceIds.AV_TRANSPORT), context);

        cp.execute(transportTask);
    }

    @Override
    public void startRenderingControl(@NonNull DeviceEntity<Device> deviceEntity, @NonNull Context context) {
        if (Guards.isSet(renderTask)) {
            renderTask.end();
        }

        ControlPoint cp = ControlPointHolder.get();

        if (Guards.isNull(cp)) {
            return;
        }

        renderTask = new RenderingControlTask(deviceEntity.getDevice()
                .findService(ServiceIds.RENDERING_CONTROL), context);

        cp.execute(renderTask);
    }

    @Override
    public void stop() {
        // The fields are not cleared here, so a later start or stop calls end again on these same
        // task objects.
        if (Guards.isSet(transportTask)) {
            transportTask.end();
        }

        if (Guards.isSet(renderTask)) {
            renderTask.end();
        }
    }
}
