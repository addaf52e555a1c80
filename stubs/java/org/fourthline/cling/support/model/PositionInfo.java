// Stand-in for Cling's AVTransport position info (seconds).
package org.fourthline.cling.support.model;

/**
 * Takes seconds directly, where Cling's is built from "H:MM:SS" strings and derives these seconds
 * from them.
 */
public class PositionInfo {
    private final String trackURI;
    private final long trackDurationSeconds;
    private final long trackElapsedSeconds;

    public PositionInfo(String trackURI, long trackDurationSeconds, long trackElapsedSeconds) {
        this.trackURI = trackURI;
        this.trackDurationSeconds = trackDurationSeconds;
        this.trackElapsedSeconds = trackElapsedSeconds;
    }

    public String getTrackURI() {
        return trackURI;
    }

    public long getTrackDurationSeconds() {
        return trackDurationSeconds;
    }

    public long getTrackElapsedSeconds() {
        return trackElapsedSeconds;
    }
}
