// Stand-in for Cling's event subscription to a service: run() establishes it and delivers the service's
// state as the first event, end() ends it; while it lasts, each change of that state arrives as an event.
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.types.UDAServiceId;

import java.util.HashMap;
import java.util.Map;

/**
 * eventReceived gets a name-to-value map, where Cling passes a GENA subscription, and no network
 * subscription is made. ended takes no reason or response here.
 */
public abstract class SubscriptionCallback implements Runnable {
    protected final Service service;

    protected SubscriptionCallback(Service service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.subscriptions.add(this);
        established();
        eventReceived(stateOf(service));
    }

    public void end() {
        service.subscriptions.remove(this);
        ended();
    }

    protected abstract void established();

    protected abstract void ended();

    protected abstract void eventReceived(Map<String, String> values);

    static Map<String, String> stateOf(Service service) {
        Device renderer = service.getDevice();
        Map<String, String> values = new HashMap<>();
        if (service.getServiceId().equals(new UDAServiceId("AVTransport"))) {
            values.put("TransportState", renderer.transportState);
        } else {
            values.put("Volume", String.valueOf(renderer.volume));
            values.put("Mute", String.valueOf(renderer.mute));
        }
        return values;
    }
}
