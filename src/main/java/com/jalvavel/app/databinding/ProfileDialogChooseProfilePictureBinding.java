/*
 * Collects the four child views of the profile_dialog_choose_profile_picture layout into final
 * fields of a single object. Callers get one either by inflating the layout through inflate or by
 * wrapping an existing view tree through bind. Both routes share bind's checks, so a returned
 * binding always has all four views. The root view must be a ConstraintLayout.
 */
package com.jalvavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvavel.app.R;

public final class ProfileDialogChooseProfilePictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonChoosePicture;

  @NonNull
  public final RecyclerView recyclerViewAvatars;

  @NonNull
  public final AppCompatTextView textViewHelper;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private ProfileDialogChooseProfilePictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonChoosePicture,
      @NonNull RecyclerView recyclerViewAvatars, @NonNull AppCompatTextView textViewHelper,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonChoosePicture = buttonChoosePicture;
    this.recyclerViewAvatars = recyclerViewAvatars;
    this.textViewHelper = textViewHelper;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileDialogChooseProfilePictureBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is created detached, with no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDialogChooseProfilePictureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_dialog_choose_profile_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileDialogChooseProfilePictureBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Checks run in the order written, so with both buttonChoosePicture and textViewTitle
      // absent, the error names buttonChoosePicture.
      id = R.id.buttonChoosePicture;
      AppCompatImageView buttonChoosePicture = ViewBindings.findChildViewById(rootView, id);
      if (buttonChoosePicture == null) {
        break missingId;
      }

      id = R.id.recyclerViewAvatars;
      RecyclerView recyclerViewAvatars = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAvatars == null) {
        break missingId;
      }

      id = R.id.textViewHelper;
      AppCompatTextView textViewHelper = ViewBindings.findChildViewById(rootView, id);
      if (textViewHelper == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast fails with ClassCastException if
      // rootView is some other view type.
      return new ProfileDialogChooseProfilePictureBinding((ConstraintLayout) rootView,
          buttonChoosePicture, recyclerViewAvatars, textViewHelper, textViewTitle);
    }
    // id still holds the id of the lookup that failed, because each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
