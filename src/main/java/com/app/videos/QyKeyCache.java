/*
 * Process-wide singleton that asks NDKUtils for a key once and hands back the stored value on
 * later calls.
 */
package com.app.videos;

import android.content.Context;

import com.a.videos.util.NDKUtils;

public class QyKeyCache {

    private String qyKey = null;

    private static QyKeyCache instance = null;

    public static synchronized QyKeyCache getInstance() {
        if (instance == null) {
            synchronized (QyKeyCache.class) {
                if (instance == null) {
                    instance = new QyKeyCache();
                }
            }
        }

        return instance;
    }

    private QyKeyCache() {
    }

    /**
     * The native lookup runs only while qyKey is null; a null result is stored as an empty string
     * so it is not retried, and the context matters only on that first call.
     */
    public String getQyKey(Context context) {
        if (qyKey == null) {
            qyKey = NDKUtils.getQyKey(context);
            if (qyKey == null) {
                qyKey = "";
            }
        }
        return qyKey;
    }

}
