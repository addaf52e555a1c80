/*
 * A Cling subscription on a renderer's AVTransport service. established and ended are only logged.
 * Each event's TransportState value is sent as a broadcast that only this app's package receives.
 */
package com.app.videos;

import android.content.Context;
import android.content.Intent;

import com.app.videos.util.AppLogger;

import org.fourthline.cling.controlpoint.SubscriptionCallback;
import org.fourthline.cling.model.meta.Service;

import java.util.Map;

/**
 * Follows the renderer's transport and broadcasts each state it reports (PLAYING, PAUSED_PLAYBACK,
 * STOPPED...) to the app.
 */
class AvTransportTask extends SubscriptionCallback {
    /**
     * Receivers register for this action and read the state from the "state" extra.
     */
    static final String ACTION_TRANSPORT_STATE = "com.app.videos.action.PROJECTION_TRANSPORT_STATE";
    private static final AppLogger logger = new AppLogger(AvTransportTask.class);
    private final Context context;

    AvTransportTask(Service service, Context context) {
        super(service);
        this.context = context;
    }

    @Override
    protected void established() {
        logger.debug("AVTransport subscription established");
    }

    @Override
    protected void ended() {
        logger.debug("AVTransport subscription ended");
    }

    @Override
    protected void eventReceived(Map<String, String> values) {
        // If an event carries no TransportState, the extra is null.
        context.sendBroadcast(new Intent(ACTION_TRANSPORT_STATE).setPackage(context.getPackageName())
                .putExtra("state", values.get("TransportState")));
    }
}
