/*
 * Control surface for a cast session: set a media url with its metadata, play, pause, seek, stop,
 * set volume or mute, each reporting through an optional ResultCallback. Listeners are added and
 * removed through StatusCallback. Every callback parameter is nullable, so implementations must
 * accept null.
 */
package com.app.videos;

import android.support.annotation.Nullable;

public interface ProjectionListener {
    void setMedia(String url, String metadata, @Nullable ResultCallback callback);
    void registerListener(@Nullable StatusCallback callback);
    void unregisterListener(@Nullable StatusCallback callback);

    void pause(@Nullable ResultCallback callback);
    void play(@Nullable ResultCallback callback);
    void seek(int time, @Nullable ResultCallback callback);
    void stop(@Nullable ResultCallback callback);
    void setVolume(int level, @Nullable ResultCallback callback);
    void setMute(boolean mute, @Nullable ResultCallback callback);
}
