/*
 * Gives typed access to the video_player_activity layout: a LinearLayoutCompat root containing a
 * JWPlayerView. inflate loads the layout and bind locates the player view by id, throwing a
 * NullPointerException with the id's resource name when it is absent. getRoot returns the linear
 * layout.
 */
package com.jalvavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jwplayer.pub.view.JWPlayerView;
import com.jalvavel.app.R;

public final class VideoPlayerActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final JWPlayerView jwPlayer;

  private VideoPlayerActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull JWPlayerView jwPlayer) {
    this.rootView = rootView;
    this.jwPlayer = jwPlayer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_player_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerActivityBinding bind(@NonNull View rootView) {
    // The player view is looked up below rootView, so it must be a descendant of the root rather
    // than the root itself.
    JWPlayerView jwPlayer = ViewBindings.findChildViewById(rootView, R.id.jwPlayer);
    if (jwPlayer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.jwPlayer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayoutCompat, or this cast throws ClassCastException after the
    // player lookup has already succeeded.
    return new VideoPlayerActivityBinding((LinearLayoutCompat) rootView, jwPlayer);
  }
}
