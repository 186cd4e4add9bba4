// Stand-in for the JW Player Android SDK 4.x (com.jwplayer:jwplayerandroidsdk), which no registry here serves.
// Plain code written from the app's callers: only the members QuizActivity, QuizVideoPlayerController and
// VideoPlayerActivity use.
package com.jwplayer.pub.api;

import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.EventType;
import com.jwplayer.pub.api.events.listeners.EventListener;

/** The player a JWPlayerView holds. */
public interface JWPlayer {
    void setup(PlayerConfig config);

    void setControls(boolean controls);

    void addListener(EventType eventType, EventListener listener);

    void removeListener(EventType eventType, EventListener listener);

    PlayerState getState();

    void play();

    void pause();

    void seek(double position);

    /** Seconds. */
    double getPosition();
}
