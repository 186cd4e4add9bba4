/*
 * Binds a single-choice row: a ConstraintLayout holding an icon, a radio button and a title text.
 * inflate inflates the row layout and passes its root to bind. bind finds the three children in
 * that order and returns the binding only when all exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.jalvavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvavel.app.R;

public final class ProfileItemSelectSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewIcon;

  @NonNull
  public final AppCompatRadioButton radioButtonSelected;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private ProfileItemSelectSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewIcon,
      @NonNull AppCompatRadioButton radioButtonSelected,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewIcon = imageViewIcon;
    this.radioButtonSelected = radioButtonSelected;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileItemSelectSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileItemSelectSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attaching stays false here; with attachToParent true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.profile_item_select_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileItemSelectSingleBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out
    // of the block so its resource name can be reported.
    int id;
    // Label and the later String share the name missingId without conflict, since labels have
    // their own namespace.
    missingId: {
      id = R.id.imageViewIcon;
      AppCompatImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.radioButtonSelected;
      AppCompatRadioButton radioButtonSelected = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSelected == null) {
        break missingId;
      }

      // The resource id is text_view_title, unlike the camel-case field, so a missing title is
      // reported with a name ending in id/text_view_title.
      id = R.id.text_view_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; another root type throws ClassCastException.
      return new ProfileItemSelectSingleBinding((ConstraintLayout) rootView, imageViewIcon,
          radioButtonSelected, textViewTitle);
    }
    // Runs only after a break, when id names the child that failed; for example, if the icon is
    // found but the radio button is not, the message ends in id/radioButtonSelected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
