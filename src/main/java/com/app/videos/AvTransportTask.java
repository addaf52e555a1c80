package com.app.videos;

import android.content.Context;

import org.fourthline.cling.controlpoint.SubscriptionCallback;
import org.fourthline.cling.model.meta.Service;

class AvTransportTask extends SubscriptionCallback {

    AvTransportTask(Service service, Context context) {
        super(service);
    }

    @Override
    protected void established() {
    }

    @Override
    protected void ended() {
    }
}
