// Stand-in for the JW Player Android SDK 4.x (not served by any registry here): the events the app listens to.
package com.jwplayer.pub.api.events;

public enum EventType {
    READY, FIRST_FRAME, TIME, COMPLETE, SETUP_ERROR
}
