/*
 * An immutable message carrying one tab index, fixed at construction and read back unchanged.
 */
package com.a.videos.bean.event;

/**
 * Asks the home tab to show the card page with this tab index.
 */
public class HomeDataCurrentEvent {
    private final int current;

    public HomeDataCurrentEvent(int current) {
        this.current = current;
    }

    public int getCurrent() {
        return current;
    }
}
