/*
 * Holds one channel menu entry: its label, image, tab fields and two depot descriptions. Depotpar
 * holds a single genre, area and time string, while the nested Depot maps option keys to labels
 * for each filter row. Nothing sets the fields except reflection.
 */
package com.a.videos.bean.channel;

import java.util.Map;

/**
 * One entry of the channel menu; type decides what a tap does.
 */
public class CBean {
    private String title;
    private String img;
    private String type;
    private String col;
    private String cid;
    private String nav;
    private int tabindex;
    private Depotpar depotpar;
    private Depot depot;

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getType() {
        return type;
    }

    public String getCol() {
        return col;
    }

    public String getCid() {
        return cid;
    }

    public String getNav() {
        return nav;
    }

    public int getTabindex() {
        return tabindex;
    }

    public Depotpar getDepotpar() {
        return depotpar;
    }

    public Depot getDepot() {
        return depot;
    }

    /**
     * The depot filter options: key to label.
     */
    public static class Depot {
        private Map<String, String> genres;
        private Map<String, String> area;
        private Map<String, String> time;

        public Map<String, String> getGenres() {
            return genres;
        }

        public Map<String, String> getArea() {
            return area;
        }

        public Map<String, String> getTime() {
            return time;
        }
    }
}
