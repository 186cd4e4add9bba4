// Stand-in for the JW Player Android SDK 4.x (not served by any registry here): setup failed (e.g. the licence
// was refused); no READY follows.
package com.jwplayer.pub.api.events;

public class SetupErrorEvent {
    private final String message;

    public SetupErrorEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
