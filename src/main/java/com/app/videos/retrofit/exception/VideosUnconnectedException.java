/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package com.app.videos.retrofit.exception;

public class VideosUnconnectedException extends RuntimeException {
    public VideosUnconnectedException(String message) {
        super(message);
    }
}
