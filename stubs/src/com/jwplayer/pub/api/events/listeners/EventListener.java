// Stand-in for the JW Player Android SDK 4.x (not served by any registry here): what JWPlayer.addListener takes.
package com.jwplayer.pub.api.events.listeners;

public interface EventListener {
}
