/*
 * Gson model of a column response: a list of boxes, each with a title, type, display count, videos
 * and three optional buttons. The lists are whatever the JSON held, so they can be null when a key
 * is missing.
 */
package com.app.videos.bean;

import com.a.videos.db.bean.ButtonInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ColumnResult {
    private List<BoxResult> boxes;

    public List<BoxResult> getBoxes() {
        return boxes;
    }

    public static class BoxResult {
        private String title;
        private String type;
        /**
         * Binds the JSON key show_num to this camelCase field.
         */
        @SerializedName("show_num")
        private int showNum;
        private List<MediaInfo> videos;
        /**
         * Public fields named exactly like their JSON keys, so Gson binds them without
         * annotations. Renaming them breaks the mapping.
         */
        public ButtonInfo botton_left;
        public ButtonInfo botton_center;
        public ButtonInfo botton_right;

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public int getShowNum() {
            return showNum;
        }

        public List<MediaInfo> getVideos() {
            return videos;
        }

        /**
         * Lets a caller replace the parsed list, for example with a trimmed or filtered one.
         */
        public void setVideos(List<MediaInfo> videos) {
            this.videos = videos;
        }
    }
}
