/*
 * Adapts Cling's GetPositionInfo action callback to this package's StatusCallback. Failures,
 * successes and received position data each become a ProjectionEvent handed to onFailure,
 * onSuccess or onUpdate. When the callback is null, every event is dropped.
 */
package com.app.videos;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.avtransport.callback.GetPositionInfo;
import org.fourthline.cling.support.model.PositionInfo;

import com.a.videos.projection.entity.ProjectionEvent;

class PositionInfoCallback extends GetPositionInfo {
    final StatusCallback callback;
    final ProjectionOwner owner;

    PositionInfoCallback(ProjectionOwner owner, Service service,
                         StatusCallback callback) {

        super(service);
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void failure(ActionInvocation invocation,
                        UpnpResponse operation,
                        String defaultMsg) {

        if (Guards.isSet(callback)) {
            callback.onFailure(new ProjectionEvent(invocation, operation, defaultMsg));
        }
    }

    @Override
    public void success(ActionInvocation invocation) {
        // super.success runs first so the base class does its own result handling before onSuccess
        // is reported.
        super.success(invocation);

        if (Guards.isSet(callback)) {
            callback.onSuccess(new ProjectionEvent(invocation));
        }
    }

    @Override
    public void received(ActionInvocation invocation, PositionInfo positionInfo) {
        // Position data comes with the invocation and is wrapped in a two-argument ProjectionEvent
        // for onUpdate, unlike the one-argument event built in success.
        if (Guards.isSet(callback)) {
            callback.onUpdate(new ProjectionEvent(invocation, positionInfo));
        }
    }
}
