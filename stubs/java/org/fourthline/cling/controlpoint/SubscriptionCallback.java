// Stand-in for Cling's event subscription to a service: run() establishes it, end() ends it.
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.model.meta.Service;

public abstract class SubscriptionCallback implements Runnable {
    protected final Service service;

    protected SubscriptionCallback(Service service) {
        this.service = service;
    }

    @Override
    public void run() {
        established();
    }

    public void end() {
        ended();
    }

    protected abstract void established();

    protected abstract void ended();
}
