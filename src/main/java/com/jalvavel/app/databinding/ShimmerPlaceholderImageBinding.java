/*
 * Wraps one inflated shimmer_placeholder_image layout whose root is itself an AppCompatImageView,
 * so there are no child lookups. Both inflate overloads feed bind, which only null-checks and
 * casts the root.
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

public final class ShimmerPlaceholderImageBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private ShimmerPlaceholderImageBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerPlaceholderImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerPlaceholderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the image view rather than the parent. attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_placeholder_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerPlaceholderImageBinding bind(@NonNull View rootView) {
    // An explicit check, because @NonNull is only an annotation and does not stop a null at run
    // time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an AppCompatImageView, or this cast throws ClassCastException.
    return new ShimmerPlaceholderImageBinding((AppCompatImageView) rootView);
  }
}
