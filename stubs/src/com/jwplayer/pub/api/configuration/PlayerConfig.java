// Stand-in for the JW Player Android SDK 4.x (not served by any registry here): the setup configuration,
// with only the builder calls the app makes.
package com.jwplayer.pub.api.configuration;

import com.jwplayer.pub.api.media.playlists.PlaylistItem;

import java.util.List;

public class PlayerConfig {
    private final List<PlaylistItem> playlist;
    private final int thumbnailPreview;
    private final UiConfig uiConfig;

    private PlayerConfig(Builder builder) {
        playlist = builder.playlist;
        thumbnailPreview = builder.thumbnailPreview;
        uiConfig = builder.uiConfig;
    }

    public static class Builder {
        private List<PlaylistItem> playlist;
        private int thumbnailPreview;
        private UiConfig uiConfig;

        public Builder playlist(List<PlaylistItem> playlist) {
            this.playlist = playlist;
            return this;
        }

        public Builder thumbnailPreview(int thumbnailPreview) {
            this.thumbnailPreview = thumbnailPreview;
            return this;
        }

        public Builder uiConfig(UiConfig uiConfig) {
            this.uiConfig = uiConfig;
            return this;
        }

        public PlayerConfig build() {
            return new PlayerConfig(this);
        }
    }
}
