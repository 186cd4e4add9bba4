/*
 * Wraps the views of the item_student_data layout so callers can reach the profile image, the
 * name, school name and score text views, and one plain view without repeated lookups. Either
 * inflate overload builds the view tree and hands its root to bind. bind resolves each child by id
 * and builds the binding through the private constructor, and it can also be called on a root that
 * was inflated elsewhere.
 */
package com.jalvavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalvavel.app.R;

/**
 * Instances come only from bind, which calls the constructor after every lookup has succeeded, so
 * no public field of a returned binding is null.
 */
public final class ItemStudentDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageViewProfile;

  @NonNull
  public final AppCompatTextView textViewName;

  @NonNull
  public final AppCompatTextView textViewSchoolName;

  @NonNull
  public final AppCompatTextView textViewScore;

  @NonNull
  public final View view;

  private ItemStudentDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageViewProfile, @NonNull AppCompatTextView textViewName,
      @NonNull AppCompatTextView textViewSchoolName, @NonNull AppCompatTextView textViewScore,
      @NonNull View view) {
    this.rootView = rootView;
    this.imageViewProfile = imageViewProfile;
    this.textViewName = textViewName;
    this.textViewSchoolName = textViewSchoolName;
    this.textViewScore = textViewScore;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when a parent is given, so the parent only supplies
    // layout parameters and the call returns the layout's own root, which is what bind searches;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_student_data, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it; the
    // one-argument overload passes null and false, so it never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentDataBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup stores its id before searching, so breaking out on the first null leaves id
    // naming that view; for example, if imageViewProfile is found but textViewName is not, the
    // exception names textViewName and the three later lookups never run.
    missingId: {
      id = R.id.imageViewProfile;
      ShapeableImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.textViewName;
      AppCompatTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewSchoolName;
      AppCompatTextView textViewSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (textViewSchoolName == null) {
        break missingId;
      }

      id = R.id.textViewScore;
      AppCompatTextView textViewScore = ViewBindings.findChildViewById(rootView, id);
      if (textViewScore == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // even when every child was found.
      return new ItemStudentDataBinding((ConstraintLayout) rootView, imageViewProfile, textViewName,
          textViewSchoolName, textViewScore, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
