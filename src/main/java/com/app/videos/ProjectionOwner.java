package com.app.videos;

public class ProjectionOwner implements ProjectionListener {

    @Override
    public void setMedia(String url, String metadata, ResultCallback callback) {
    }

    @Override
    public void registerListener(StatusCallback callback) {
    }

    @Override
    public void unregisterListener(StatusCallback callback) {
    }

    @Override
    public void pause(ResultCallback callback) {
    }

    @Override
    public void play(ResultCallback callback) {
    }

    @Override
    public void seek(int time, ResultCallback callback) {
    }

    @Override
    public void stop(ResultCallback callback) {
    }

    @Override
    public void setVolume(int level, ResultCallback callback) {
    }

    @Override
    public void setMute(boolean mute, ResultCallback callback) {
    }
}
