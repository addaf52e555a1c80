// Stand-in for Cling's SetVolume action (0 to 100).
package org.fourthline.cling.support.renderingcontrol.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.Service;

/**
 * Writes the volume directly with no range check, unlike Cling, which sends SetVolume over the
 * network.
 */
public abstract class SetVolume extends ActionCallback {
    private final long newVolume;

    public SetVolume(Service service, long newVolume) {
        super(service);
        this.newVolume = newVolume;
    }

    @Override
    protected String act(Device renderer) {
        renderer.volume = (int) newVolume;
        return null;
    }
}
