// Stand-in for Cling's device: an in-memory media renderer with AVTransport and RenderingControl
// services, holding the state those services control (seconds for times).
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.ServiceId;
import org.fourthline.cling.model.types.UDAServiceId;

/**
 * Unlike Cling's Device, this holds the renderer's playback state itself and always has two fixed
 * services.
 */
public class Device {
    public String uri;
    public String transportState = "NO_MEDIA_PRESENT";
    public long duration;
    public long position;
    public int volume = 50;
    public boolean mute;

    private final Service[] services = {
            new Service(this, new UDAServiceId("AVTransport")),
            new Service(this, new UDAServiceId("RenderingControl"))
    };

    public Service findService(ServiceId serviceId) {
        for (Service service : services) {
            if (service.getServiceId().equals(serviceId)) {
                return service;
            }
        }
        return null;
    }
}
