/*
 * Binds a layout whose root is itself the avatar image view, so no child lookup is needed. bind
 * checks for null and casts the given view, and both rootView and imageViewAvatar refer to that
 * one view.
 */
package com.jalvavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.jalvavel.app.R;

public final class ProfileItemAvatarBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView imageViewAvatar;

  private ProfileItemAvatarBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView imageViewAvatar) {
    this.rootView = rootView;
    this.imageViewAvatar = imageViewAvatar;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.profile_item_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileItemAvatarBinding bind(@NonNull View rootView) {
    // Checked explicitly despite the annotation, so a null argument fails here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the avatar; a view of any other type throws ClassCastException at this cast.
    AppCompatImageView imageViewAvatar = (AppCompatImageView) rootView;
    return new ProfileItemAvatarBinding((AppCompatImageView) rootView, imageViewAvatar);
  }
}
