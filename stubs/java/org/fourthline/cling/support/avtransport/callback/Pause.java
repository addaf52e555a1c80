// Stand-in for Cling's Pause action.
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.Service;

/**
 * Sets the device's state directly, unlike Cling, which sends Pause over the network.
 */
public abstract class Pause extends ActionCallback {
    public Pause(Service service) {
        super(service);
    }

    @Override
    protected String act(Device renderer) {
        renderer.transportState = "PAUSED_PLAYBACK";
        return null;
    }
}
