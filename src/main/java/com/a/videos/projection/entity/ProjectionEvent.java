/*
 * Builds a ProjectionResult carrying PositionInfo for three outcomes: no data, a position that was
 * read, or only a message.
 */
package com.a.videos.projection.entity;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.support.model.PositionInfo;

public class ProjectionEvent extends ProjectionResult<PositionInfo> {

    public ProjectionEvent(ActionInvocation invocation) {
        super(null, null);
    }

    public ProjectionEvent(ActionInvocation invocation, PositionInfo positionInfo) {
        super(positionInfo, null);
    }

    /**
     * data stays null here, so callers can tell this case apart by its message.
     */
    public ProjectionEvent(ActionInvocation invocation, UpnpResponse response, String message) {
        super(null, message);
    }
}
