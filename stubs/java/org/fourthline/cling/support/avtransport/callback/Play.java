// Stand-in for Cling's Play action: the renderer plays its media; with none it refuses.
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.Service;

public abstract class Play extends ActionCallback {
    public Play(Service service) {
        super(service);
    }

    @Override
    protected String act(Device renderer) {
        if (renderer.uri == null) {
            return "Transition not available";
        }
        renderer.transportState = "PLAYING";
        return null;
    }
}
