/*
 * Wraps one inflated shimmer_placeholder_title_text_view layout whose root is itself a TextView,
 * so there are no child lookups. Both inflate overloads feed bind, which only null-checks and
 * casts the root.
 */
package com.jalvavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvavel.app.R;

public final class ShimmerPlaceholderTitleTextViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ShimmerPlaceholderTitleTextViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerPlaceholderTitleTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerPlaceholderTitleTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the TextView rather than the parent. attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_placeholder_title_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerPlaceholderTitleTextViewBinding bind(@NonNull View rootView) {
    // An explicit check, because @NonNull is only an annotation and does not stop a null at run
    // time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView, or this cast throws ClassCastException.
    return new ShimmerPlaceholderTitleTextViewBinding((TextView) rootView);
  }
}
