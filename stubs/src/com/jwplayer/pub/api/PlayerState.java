// Stand-in for the JW Player Android SDK 4.x (not served by any registry here): the player's states.
package com.jwplayer.pub.api;

public enum PlayerState {
    IDLE, BUFFERING, PLAYING, PAUSED, COMPLETE, ERROR
}
