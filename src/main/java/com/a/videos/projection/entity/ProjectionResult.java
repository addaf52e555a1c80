/*
 * An immutable pair of an optional data value and an optional message. Either may be null, and
 * nothing checks which one is set.
 */
package com.a.videos.projection.entity;

/**
 * What a projection action or status report hands its callback: the data read (if any), or the
 * renderer's message on failure.
 */
public class ProjectionResult<T> {
    private final T data;
    private final String message;

    public ProjectionResult(T data, String message) {
        this.data = data;
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
