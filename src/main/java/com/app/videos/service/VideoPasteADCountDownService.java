package com.app.videos.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class VideoPasteADCountDownService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
