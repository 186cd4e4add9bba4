/*
 * Holds typed references to the views of the alert_start_quiz layout: a FrameLayout root with one
 * image view, three text views, a button and a ConstraintLayout. Both inflate overloads end in
 * bind, which looks up the six children by ID in a fixed order. It builds the instance only when
 * every child is found, and otherwise throws NullPointerException naming the first ID it could not
 * find. Callers reach the children through the public final fields and the root through getRoot.
 */
package com.jalvavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvavel.app.R;

public final class AlertStartQuizBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatTextView buttonSkip;

  @NonNull
  public final AppCompatButton buttonStart;

  @NonNull
  public final ConstraintLayout constraintLayout;

  private AlertStartQuizBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView appCompatImageView3, @NonNull AppCompatTextView appCompatTextView,
      @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView buttonSkip,
      @NonNull AppCompatButton buttonStart, @NonNull ConstraintLayout constraintLayout) {
    this.rootView = rootView;
    this.appCompatImageView3 = appCompatImageView3;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView2 = appCompatTextView2;
    this.buttonSkip = buttonSkip;
    this.buttonStart = buttonStart;
    this.constraintLayout = constraintLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertStartQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment, so the root is not
    // placed in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertStartQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The view is added afterwards only when attachToParent is
    // true, so a true flag with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.alert_start_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertStartQuizBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on any break it still holds the ID that was not found. When
    // several children are absent, the first one in this order is reported.
    missingId: {
      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.button_skip;
      AppCompatTextView buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.buttonStart;
      AppCompatButton buttonStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonStart == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new AlertStartQuizBinding((FrameLayout) rootView, appCompatImageView3,
          appCompatTextView, appCompatTextView2, buttonSkip, buttonStart, constraintLayout);
    }
    // If only appCompatTextView2 is absent, the first two lookups succeed and the third breaks.
    // The message then ends with the package:type/entry name from getResourceName, here
    // com.jalvavel.app:id/appCompatTextView2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
