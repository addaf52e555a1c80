// Stand-in for Cling's action callback: run() performs the action on the renderer and reports success.
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;

public abstract class ActionCallback implements Runnable {
    protected final Service service;
    protected final ActionInvocation invocation = new ActionInvocation();

    protected ActionCallback(Service service) {
        this.service = service;
    }

    @Override
    public void run() {
        success(invocation);
    }

    public abstract void success(ActionInvocation invocation);

    public abstract void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg);
}
