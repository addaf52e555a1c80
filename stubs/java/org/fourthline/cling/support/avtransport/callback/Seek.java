// Stand-in for Cling's Seek action to a relative time "H:MM:SS".
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.Service;

public abstract class Seek extends ActionCallback {
    private final String relativeTimeTarget;

    public Seek(Service service, String relativeTimeTarget) {
        super(service);
        this.relativeTimeTarget = relativeTimeTarget;
    }

    @Override
    protected String act(Device renderer) {
        long seconds = 0;
        // "1:02:03" gives 3723 seconds; a malformed part throws here instead of reaching
        // failure().
        for (String part : relativeTimeTarget.split(":")) {
            seconds = seconds * 60 + Long.parseLong(part);
        }
        renderer.position = seconds;
        return null;
    }
}
