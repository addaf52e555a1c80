package com.a.videos.projection.entity;

public class DeviceEntity<T> {
    private T device;

    public T getDevice() {
        return device;
    }
}
