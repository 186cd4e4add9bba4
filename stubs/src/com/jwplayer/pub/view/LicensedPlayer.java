// Stand-in for the JW Player Android SDK 4.x (not served by any registry here): the player behind JWPlayerView.
// Its licence check stays in force. setup() checks the key given to LicenseUtil first, as the real player asks its
// licence server; the stand-in has no licence server and accepts no key, so every setup ends in SETUP_ERROR
// (state ERROR), READY never comes and nothing plays.
package com.jwplayer.pub.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.EventType;
import com.jwplayer.pub.api.events.SetupErrorEvent;
import com.jwplayer.pub.api.events.listeners.EventListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

class LicensedPlayer implements JWPlayer {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<EventType, List<EventListener>> listeners = new EnumMap<>(EventType.class);
    private PlayerState state = PlayerState.IDLE;

    LicensedPlayer(Context context) {
        this.context = context;
    }

    @Override
    public void setup(PlayerConfig config) {
        String key = context.getSharedPreferences("jwplayer_license", Context.MODE_PRIVATE)
                .getString("license_key", null);
        String message = key == null || key.trim().isEmpty()
                ? "Error setting up player: Missing license key"
                : "Error setting up player: Invalid license key";
        state = PlayerState.ERROR;
        // Events come on the main thread after setup() returns, as the real player's do.
        main.post(() -> {
            for (EventListener listener : new ArrayList<>(listenersOf(EventType.SETUP_ERROR))) {
                ((VideoPlayerEvents.OnSetupErrorListener) listener).onSetupError(new SetupErrorEvent(message));
            }
        });
    }

    @Override
    public void setControls(boolean controls) {
    }

    @Override
    public void addListener(EventType eventType, EventListener listener) {
        listenersOf(eventType).add(listener);
    }

    @Override
    public void removeListener(EventType eventType, EventListener listener) {
        listenersOf(eventType).remove(listener);
    }

    private List<EventListener> listenersOf(EventType eventType) {
        List<EventListener> list = listeners.get(eventType);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(eventType, list);
        }
        return list;
    }

    @Override
    public PlayerState getState() {
        return state;
    }

    /** Nothing to play without a licensed setup. */
    @Override
    public void play() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void seek(double position) {
    }

    @Override
    public double getPosition() {
        return 0.0;
    }
}
