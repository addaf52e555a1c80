package com.app.videos.bean;

public class MovieResult {

    public static class MsgInfo {
    }
}
