// Stand-in for Cling's registry of the devices a control point found: here, the one in-memory renderer.
package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.Device;

import java.util.Collection;
import java.util.Collections;

/**
 * Always one renderer here; Cling's lists the devices it discovered.
 */
public class Registry {
    private final Collection<Device> devices = Collections.singletonList(new Device());

    public Collection<Device> getDevices() {
        return devices;
    }
}
