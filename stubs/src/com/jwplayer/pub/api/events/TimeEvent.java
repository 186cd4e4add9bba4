// Stand-in for the JW Player Android SDK 4.x (not served by any registry here): the playback-position tick.
package com.jwplayer.pub.api.events;

public class TimeEvent {
    private final double position;
    private final double duration;

    public TimeEvent(double position, double duration) {
        this.position = position;
        this.duration = duration;
    }

    /** Seconds. */
    public double getPosition() {
        return position;
    }

    /** Seconds. */
    public double getDuration() {
        return duration;
    }
}
