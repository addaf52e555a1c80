/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package com.app.videos.retrofit.exception;

public class VideosNullResponseException extends RuntimeException {
    public VideosNullResponseException(String message) {
        super(message);
    }
}
