package com.a.videos.db.bean;

/**
 * A watched video: the last episode seen of it.
 */
public class HVideoBean {
    private String id;
    private String name;
    private String pic;
    private String index;

    public HVideoBean(String id, String name, String pic, String index) {
        this.id = id;
        this.name = name;
        this.pic = pic;
        this.index = index;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getIndex() {
        return index;
    }
}
