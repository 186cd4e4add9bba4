/*
 * Binds the quiz activity layout, rooted in a LinearLayoutCompat, to five required children: a
 * back image, a FrameLayout container, a JWPlayerView, a Toolbar and a RelativeLayout named
 * touchIntercepterView. inflate passes the inflated root to bind. bind looks the children up in
 * field order and builds the binding only if all are found. The first absent child is named in a
 * NullPointerException.
 */
package com.jalvavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jwplayer.pub.view.JWPlayerView;
import com.jalvavel.app.R;

public final class QuizActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView buttonBack;

  @NonNull
  public final FrameLayout container;

  /**
   * The lookup is generic, so if the view under this id has another class the assignment throws
   * ClassCastException instead of returning null.
   */
  @NonNull
  public final JWPlayerView jwPlayer;

  /**
   * Unlike the toolbar fields in the other layouts here, this one is the Toolbar widget itself
   * rather than a nested binding.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout touchIntercepterView;

  private QuizActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView buttonBack, @NonNull FrameLayout container,
      @NonNull JWPlayerView jwPlayer, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout touchIntercepterView) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.container = container;
    this.jwPlayer = jwPlayer;
    this.toolbar = toolbar;
    this.touchIntercepterView = touchIntercepterView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it;
    // otherwise parent only supplies layout params.
    View root = inflater.inflate(R.layout.quiz_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out
    // of the block so its resource name can be reported.
    int id;
    // The label and the String of the same name after the block do not clash, as labels use a
    // separate namespace.
    missingId: {
      id = R.id.buttonBack;
      AppCompatImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.jwPlayer;
      JWPlayerView jwPlayer = ViewBindings.findChildViewById(rootView, id);
      if (jwPlayer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.touchIntercepterView;
      RelativeLayout touchIntercepterView = ViewBindings.findChildViewById(rootView, id);
      if (touchIntercepterView == null) {
        break missingId;
      }

      // The cast assumes a LinearLayoutCompat root; another root type throws ClassCastException.
      return new QuizActivityBinding((LinearLayoutCompat) rootView, buttonBack, container, jwPlayer,
          toolbar, touchIntercepterView);
    }
    // If only container is absent, buttonBack passes, id is left at the container's id, and the
    // message ends in id/container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
