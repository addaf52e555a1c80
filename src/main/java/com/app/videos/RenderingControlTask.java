/*
 * Subscribes to a renderer's RenderingControl events and forwards each one as an app-only
 * broadcast. Establishing and ending the subscription are only logged. Every received event
 * becomes one ACTION_VOLUME intent with an int "volume" and a boolean "mute" extra.
 */
package com.app.videos;

import android.content.Context;
import android.content.Intent;

import com.app.videos.util.AppLogger;

import org.fourthline.cling.controlpoint.SubscriptionCallback;
import org.fourthline.cling.model.meta.Service;

import java.util.Map;

/**
 * Follows the renderer's volume and mute and broadcasts them to the app.
 */
class RenderingControlTask extends SubscriptionCallback {
    /**
     * Receivers listen for this action. setPackage limits the broadcast to this app's own package.
     */
    static final String ACTION_VOLUME = "com.app.videos.action.PROJECTION_VOLUME";
    private static final AppLogger logger = new AppLogger(RenderingControlTask.class);
    private final Context context;

    RenderingControlTask(Service service, Context context) {
        super(service);
        this.context = context;
    }

    @Override
    protected void established() {
        logger.debug("RenderingControl subscription established");
    }

    @Override
    protected void ended() {
        logger.debug("RenderingControl subscription ended");
    }

    @Override
    protected void eventReceived(Map<String, String> values) {
        // "Volume" is read with Integer.parseInt, so the event must carry a numeric value. "Mute"
        // is true only for the text "true" in any case; anything else gives false.
        context.sendBroadcast(new Intent(ACTION_VOLUME).setPackage(context.getPackageName())
                .putExtra("volume", Integer.parseInt(values.get("Volume")))
                .putExtra("mute", Boolean.parseBoolean(values.get("Mute"))));
    }
}
