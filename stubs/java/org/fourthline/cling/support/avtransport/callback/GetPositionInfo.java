// Stand-in for Cling's GetPositionInfo action: reads the renderer's URI, duration and position.
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.model.PositionInfo;

/**
 * success reads the renderer's fields directly, where Cling parses the action's output values.
 */
public abstract class GetPositionInfo extends ActionCallback {
    protected GetPositionInfo(Service service) {
        super(service);
    }

    @Override
    public void success(ActionInvocation invocation) {
        Device renderer = service.getDevice();
        received(invocation, new PositionInfo(renderer.uri, renderer.duration, renderer.position));
    }

    public abstract void received(ActionInvocation invocation, PositionInfo positionInfo);
}
