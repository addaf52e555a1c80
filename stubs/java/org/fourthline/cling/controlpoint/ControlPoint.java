// Stand-in for Cling's control point: runs actions and subscriptions at once against the in-memory
// renderer that their Service belongs to, the one device of its registry.
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.registry.Registry;

/**
 * Runs callbacks on the caller's thread, where Cling's hands them to its executor.
 */
public class ControlPoint {
    private final Registry registry = new Registry();

    public Registry getRegistry() {
        return registry;
    }

    public void execute(ActionCallback callback) {
        callback.run();
    }

    public void execute(SubscriptionCallback callback) {
        callback.run();
    }
}
