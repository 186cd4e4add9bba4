/*
 * Wraps one inflated select_school_fragment layout, a ConstraintLayout root holding an image view,
 * a FrameLayout, a RadioGroup and two radio buttons, all required. Both inflate overloads inflate
 * the layout and pass it to bind, and bind also works on a view inflated elsewhere. bind checks
 * the five ids in a fixed order and throws on the first missing one, so a built instance has every
 * field set.
 */
package com.jalvavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvavel.app.R;

public final class SelectSchoolFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonBack;

  /**
   * Bound as a FrameLayout. Any views placed inside it are not tracked by this binding.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatRadioButton radioButtonLeaderBoard;

  @NonNull
  public final AppCompatRadioButton radioButtonYouScored;

  /**
   * Bound alongside the two radio buttons. The binding records no link between them, so callers
   * reach each button directly through its own field.
   */
  @NonNull
  public final RadioGroup radioGroupSelectSchool;

  /**
   * Private. Only bind builds instances, after all five lookups succeed.
   */
  private SelectSchoolFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonBack, @NonNull FrameLayout container,
      @NonNull AppCompatRadioButton radioButtonLeaderBoard,
      @NonNull AppCompatRadioButton radioButtonYouScored,
      @NonNull RadioGroup radioGroupSelectSchool) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.container = container;
    this.radioButtonLeaderBoard = radioButtonLeaderBoard;
    this.radioButtonYouScored = radioButtonYouScored;
    this.radioGroupSelectSchool = radioGroupSelectSchool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectSchoolFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectSchoolFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the ConstraintLayout itself. The parent, when given, only
    // supplies layout params, and attaching requires it to be non-null.
    View root = inflater.inflate(R.layout.select_school_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectSchoolFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set ahead of each lookup so a break leaves it on the missing view. If
    // radioButtonYouScored is missing, buttonBack, container and radioButtonLeaderBoard are found,
    // the break fires with id equal to R.id.radioButtonYouScored, and radioGroupSelectSchool is
    // never looked up.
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

      id = R.id.radioButtonLeaderBoard;
      AppCompatRadioButton radioButtonLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonLeaderBoard == null) {
        break missingId;
      }

      id = R.id.radioButtonYouScored;
      AppCompatRadioButton radioButtonYouScored = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonYouScored == null) {
        break missingId;
      }

      id = R.id.radioGroupSelectSchool;
      RadioGroup radioGroupSelectSchool = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSelectSchool == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new SelectSchoolFragmentBinding((ConstraintLayout) rootView, buttonBack, container,
          radioButtonLeaderBoard, radioButtonYouScored, radioGroupSelectSchool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. "com.jalvavel.app:id/container".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
