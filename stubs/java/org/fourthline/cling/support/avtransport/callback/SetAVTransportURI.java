// Stand-in for Cling's SetAVTransportURI action: the renderer takes the media address, stopped at its start.
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.Service;

public abstract class SetAVTransportURI extends ActionCallback {
    private final String uri;

    /**
     * metadata is ignored here; Cling sends it to the renderer.
     */
    public SetAVTransportURI(Service service, String uri, String metadata) {
        super(service);
        this.uri = uri;
    }

    @Override
    protected String act(Device renderer) {
        renderer.uri = uri;
        renderer.transportState = "STOPPED";
        renderer.position = 0;
        return null;
    }
}
