// Stand-in for Cling's Stop action: back to the media's start.
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.Service;

/**
 * Resets state and position directly, unlike Cling, which sends Stop over the network.
 */
public abstract class Stop extends ActionCallback {
    public Stop(Service service) {
        super(service);
    }

    @Override
    protected String act(Device renderer) {
        renderer.transportState = "STOPPED";
        renderer.position = 0;
        return null;
    }
}
