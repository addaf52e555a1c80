/*
 * UPnP service ids that ProjectionOwner looks up on a renderer device for transport and volume
 * control.
 */
package com.app.videos;

import org.fourthline.cling.model.types.ServiceId;
import org.fourthline.cling.model.types.UDAServiceId;

class ServiceIds {
    static final ServiceId AV_TRANSPORT = new UDAServiceId("AVTransport");
    static final ServiceId RENDERING_CONTROL = new UDAServiceId("RenderingControl");
}
