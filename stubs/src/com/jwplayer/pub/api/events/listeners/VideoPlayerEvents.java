// Stand-in for the JW Player Android SDK 4.x (not served by any registry here): the listener interfaces the app
// implements, one per EventType it adds.
package com.jwplayer.pub.api.events.listeners;

import com.jwplayer.pub.api.events.CompleteEvent;
import com.jwplayer.pub.api.events.FirstFrameEvent;
import com.jwplayer.pub.api.events.ReadyEvent;
import com.jwplayer.pub.api.events.SetupErrorEvent;
import com.jwplayer.pub.api.events.TimeEvent;

public interface VideoPlayerEvents {
    interface OnReadyListener extends EventListener {
        void onReady(ReadyEvent readyEvent);
    }

    interface OnFirstFrameListener extends EventListener {
        void onFirstFrame(FirstFrameEvent firstFrameEvent);
    }

    interface OnTimeListener extends EventListener {
        void onTime(TimeEvent timeEvent);
    }

    interface OnCompleteListener extends EventListener {
        void onComplete(CompleteEvent completeEvent);
    }

    interface OnSetupErrorListener extends EventListener {
        void onSetupError(SetupErrorEvent setupErrorEvent);
    }
}
