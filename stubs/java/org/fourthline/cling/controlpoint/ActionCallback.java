// Stand-in for Cling's action callback: run() performs the action on the in-memory renderer, tells the
// service's subscribers when its state changed and reports success, or reports failure when the renderer refuses.
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.Service;

import java.util.ArrayList;
import java.util.Map;

/**
 * run() acts on the in-memory renderer on the caller's thread and notifies subscribers itself,
 * where Cling sends the action to the device over the network.
 */
public abstract class ActionCallback implements Runnable {
    protected final Service service;
    protected final ActionInvocation invocation = new ActionInvocation();

    protected ActionCallback(Service service) {
        this.service = service;
    }

    @Override
    public void run() {
        Map<String, String> before = SubscriptionCallback.stateOf(service);
        String error = act(service.getDevice());
        if (error != null) {
            failure(invocation, new UpnpResponse(), error);
            return;
        }
        Map<String, String> after = SubscriptionCallback.stateOf(service);
        if (!after.equals(before)) {
            for (SubscriptionCallback subscription : new ArrayList<>(service.subscriptions)) {
                subscription.eventReceived(after);
            }
        }
        success(invocation);
    }

    /**
     * Changes the renderer; an error message when it refuses. Reading actions change nothing.
     */
    protected String act(Device renderer) {
        return null;
    }

    public abstract void success(ActionInvocation invocation);

    public abstract void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg);
}
