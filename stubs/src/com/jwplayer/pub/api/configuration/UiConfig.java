// Stand-in for the JW Player Android SDK 4.x (not served by any registry here): which built-in UI groups show.
// The app only ever hides them all, to draw its own controls.
package com.jwplayer.pub.api.configuration;

public class UiConfig {
    private final boolean allControlsHidden;

    private UiConfig(Builder builder) {
        allControlsHidden = builder.allControlsHidden;
    }

    public static class Builder {
        private boolean allControlsHidden;

        public Builder hideAllControls() {
            allControlsHidden = true;
            return this;
        }

        public UiConfig build() {
            return new UiConfig(this);
        }
    }
}
