/*
 * Binds the home_activity layout, whose ConstraintLayout root must contain a BottomNavigationView
 * and a FrameLayout; either inflate overload routes through bind, which finds both under the root
 * before building the binding.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvavel.app.R;

public final class HomeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationHome;

  @NonNull
  public final FrameLayout placeHolder;

  private HomeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigationHome, @NonNull FrameLayout placeHolder) {
    this.rootView = rootView;
    this.bottomNavigationHome = bottomNavigationHome;
    this.placeHolder = placeHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root, not the parent, comes back for bind; the parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out and is reported by name.
    int id;
    missingId: {
      // The lookup uses the id bottom_navigation_home, so an exception for it names that id rather
      // than the field name.
      id = R.id.bottom_navigation_home;
      BottomNavigationView bottomNavigationHome = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationHome == null) {
        break missingId;
      }

      id = R.id.placeHolder;
      FrameLayout placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException after both children were found.
      return new HomeActivityBinding((ConstraintLayout) rootView, bottomNavigationHome,
          placeHolder);
    }
    // For a missing placeHolder, id still holds R.id.placeHolder, so the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
