/*
 * Gson model of a reply that carries only an integer code.
 */
package com.app.videos.bean;

public class SampleResult {
    private int code;

    public int getCode() {
        return code;
    }
}
