// Stand-in for Cling's SetMute action.
package org.fourthline.cling.support.renderingcontrol.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.Service;

/**
 * Sets the mute flag directly, unlike Cling, which sends SetMute over the network.
 */
public abstract class SetMute extends ActionCallback {
    private final boolean desiredMute;

    public SetMute(Service service, boolean desiredMute) {
        super(service);
        this.desiredMute = desiredMute;
    }

    @Override
    protected String act(Device renderer) {
        renderer.mute = desiredMute;
        return null;
    }
}
