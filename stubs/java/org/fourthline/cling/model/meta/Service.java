// Stand-in for Cling's service of a device.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.ServiceId;

public class Service {
    private final Device device;
    private final ServiceId serviceId;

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
