/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package com.app.videos.retrofit.exception;

public class VideosIllegalCodeException extends RuntimeException {
    public VideosIllegalCodeException(String message) {
        super(message);
    }
}
