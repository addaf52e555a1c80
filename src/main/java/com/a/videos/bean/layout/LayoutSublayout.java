/*
 * Holds one sub-entry of a layout as a name, an icon and an intent string, readable only through
 * getters.
 */
package com.a.videos.bean.layout;

public class LayoutSublayout {
    private String name;
    private String icon;
    private String intent;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getIntent() {
        return intent;
    }
}
