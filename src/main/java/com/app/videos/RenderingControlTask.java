package com.app.videos;

import android.content.Context;

import org.fourthline.cling.controlpoint.SubscriptionCallback;
import org.fourthline.cling.model.meta.Service;

class RenderingControlTask extends SubscriptionCallback {

    RenderingControlTask(Service service, Context context) {
        super(service);
    }

    @Override
    protected void established() {
    }

    @Override
    protected void ended() {
    }
}
