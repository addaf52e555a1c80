// Stand-in for Cling's service of a device, with the event subscriptions made to it.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.controlpoint.SubscriptionCallback;
import org.fourthline.cling.model.types.ServiceId;

import java.util.ArrayList;
import java.util.List;

/**
 * Cling's Service has no subscriptions list; here subscriptions add themselves to it.
 */
public class Service {
    private final Device device;
    private final ServiceId serviceId;
    public final List<SubscriptionCallback> subscriptions = new ArrayList<>();

    Service(Device device, ServiceId serviceId) {
        this.device = device;
        this.serviceId = serviceId;
    }

    public Device getDevice() {
        return device;
    }

    public ServiceId getServiceId() {
        return serviceId;
    }
}
