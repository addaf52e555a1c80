// Stand-in for Cling's standard (upnp-org) service id, e.g. "AVTransport", "RenderingControl".
package org.fourthline.cling.model.types;

public class UDAServiceId extends ServiceId {
    public UDAServiceId(String id) {
        super("upnp-org", id);
    }
}
