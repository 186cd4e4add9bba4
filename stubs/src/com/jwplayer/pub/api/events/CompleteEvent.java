// Stand-in for the JW Player Android SDK 4.x (not served by any registry here): the Complete event (no member the app reads).
package com.jwplayer.pub.api.events;

public class CompleteEvent {
}
