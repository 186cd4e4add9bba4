// Stand-in for the JW Player Android SDK 4.x (not served by any registry here): one media item
// (the video file, local path or URL, and its poster image).
package com.jwplayer.pub.api.media.playlists;

public class PlaylistItem {
    private final String file;
    private final String image;

    private PlaylistItem(Builder builder) {
        file = builder.file;
        image = builder.image;
    }

    public static class Builder {
        private String file;
        private String image;

        public Builder file(String file) {
            this.file = file;
            return this;
        }

        public Builder image(String image) {
            this.image = image;
            return this;
        }

        public PlaylistItem build() {
            return new PlaylistItem(this);
        }
    }
}
