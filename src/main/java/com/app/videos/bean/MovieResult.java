/*
 * Read-only Gson model. A missing "msg" object leaves getMsg() null, so check it before reading
 * the nested name, picture, clarity or index.
 */
package com.app.videos.bean;

/**
 * An episode's address to play, with the video and the episode under "msg".
 */
public class MovieResult {
    private String url;
    private MsgInfo msg;

    public String getUrl() {
        return url;
    }

    public MsgInfo getMsg() {
        return msg;
    }

    public static class MsgInfo {
        private String name;
        private String pic;
        private String clarity;
        private int index;

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public String getClarity() {
            return clarity;
        }

        public int getIndex() {
            return index;
        }
    }
}
