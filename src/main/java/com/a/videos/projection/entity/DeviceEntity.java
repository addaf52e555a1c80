/*
 * Wraps one device of any type T, fixed at construction and read through getDevice.
 */
package com.a.videos.projection.entity;

public class DeviceEntity<T> {
    private final T device;

    public DeviceEntity(T device) {
        this.device = device;
    }

    public T getDevice() {
        return device;
    }
}
