/*
 * Wraps the auth_acitivty layout, a ConstraintLayout root with one FrameLayout child, placeHolder,
 * which is exposed as a public field. bind needs that single child to be present and throws
 * NullPointerException naming its ID otherwise.
 */
package com.jalvavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvavel.app.R;

public final class AuthAcitivtyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout placeHolder;

  private AuthAcitivtyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout placeHolder) {
    this.rootView = rootView;
    this.placeHolder = placeHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthAcitivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthAcitivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView gives the same attached result,
    // while bind stays the one place that checks for the child.
    View root = inflater.inflate(R.layout.auth_acitivty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthAcitivtyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.placeHolder;
      FrameLayout placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new AuthAcitivtyBinding((ConstraintLayout) rootView, placeHolder);
    }
    // Only one ID is assigned in the block, so the message always names placeHolder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
