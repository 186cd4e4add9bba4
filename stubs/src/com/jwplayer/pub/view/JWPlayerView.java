// Stand-in for the JW Player Android SDK 4.x (not served by any registry here): the view that holds the player
// (a FrameLayout, so the app can add its own controls on top).
package com.jwplayer.pub.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.jwplayer.pub.api.JWPlayer;

public class JWPlayerView extends FrameLayout {
    private final JWPlayer player;

    public JWPlayerView(Context context) {
        this(context, null);
    }

    public JWPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        player = new LicensedPlayer(context);
    }

    public JWPlayer getPlayer() {
        return player;
    }
}
