/*
 * Subclasses Gson's TypeToken so that the generic type Map<String, String> survives erasure and
 * can be handed to Gson.
 */
package com.app.videos.ui;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringMapTypeToken extends TypeToken<Map<String, String>> {
    final DownloadingVideoActivity.InnerVideoHolder holder;

    StringMapTypeToken(DownloadingVideoActivity.InnerVideoHolder holder) {
        this.holder = holder;
    }
}
