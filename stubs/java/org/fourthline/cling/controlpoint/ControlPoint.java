// Stand-in for Cling's control point: runs actions and subscriptions at once against the in-memory
// renderer that their Service belongs to.
package org.fourthline.cling.controlpoint;

public class ControlPoint {
    public void execute(ActionCallback callback) {
        callback.run();
    }

    public void execute(SubscriptionCallback callback) {
        callback.run();
    }
}
