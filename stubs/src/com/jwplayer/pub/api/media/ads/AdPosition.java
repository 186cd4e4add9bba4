// Stand-in for the JW Player Android SDK 4.x (not served by any registry here): the ad position enum that the
// first-commit SDK file com/longtailvideo/jwplayer/vast/a/c.java switches on.
package com.jwplayer.pub.api.media.ads;

public enum AdPosition {
    PRE, MID, POST, API, UNKNOWN
}
