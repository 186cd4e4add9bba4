/*
 * Gathers eighteen child views of the profile_fragment_edit_profile layout, whose root is a
 * NestedScrollView, into final fields of one object. inflate builds the tree and passes it to
 * bind. bind checks every lookup, wraps the included toolbar in a ToolbarTitleBinding, and only
 * then calls the private constructor. Every field is non-null, so code holding a binding can use
 * any view without checks, and a layout lacking any of them makes bind throw instead.
 */
package com.jalvavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvavel.app.R;

public final class ProfileFragmentEditProfileBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView buttonChangePicture;

  @NonNull
  public final AppCompatButton buttonSave;

  @NonNull
  public final ConstraintLayout constraintLayoutPhoneNumber;

  /**
   * Bound as its own field in addition to textFieldCountryCode, and bind requires both to be
   * present.
   */
  @NonNull
  public final TextInputEditText editTextCountryCode;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imageViewCountryIcon;

  @NonNull
  public final ShapeableImageView imageViewProfile;

  @NonNull
  public final TextInputLayout textFieldBoard;

  @NonNull
  public final TextInputLayout textFieldCountryCode;

  @NonNull
  public final TextInputLayout textFieldEmail;

  @NonNull
  public final TextInputLayout textFieldFirstName;

  @NonNull
  public final TextInputLayout textFieldGrade;

  @NonNull
  public final TextInputLayout textFieldLastName;

  @NonNull
  public final TextInputLayout textFieldPhoneNumber;

  @NonNull
  public final TextInputLayout textFieldSchoolName;

  /**
   * A nested binding over the view with id toolbar, built by ToolbarTitleBinding.bind after that
   * view is found.
   */
  @NonNull
  public final ToolbarTitleBinding toolbar;

  /**
   * Plain View type, so bind only requires that some view with id view exists, whatever its class.
   */
  @NonNull
  public final View view;

  private ProfileFragmentEditProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView buttonChangePicture, @NonNull AppCompatButton buttonSave,
      @NonNull ConstraintLayout constraintLayoutPhoneNumber,
      @NonNull TextInputEditText editTextCountryCode, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView imageViewCountryIcon,
      @NonNull ShapeableImageView imageViewProfile, @NonNull TextInputLayout textFieldBoard,
      @NonNull TextInputLayout textFieldCountryCode, @NonNull TextInputLayout textFieldEmail,
      @NonNull TextInputLayout textFieldFirstName, @NonNull TextInputLayout textFieldGrade,
      @NonNull TextInputLayout textFieldLastName, @NonNull TextInputLayout textFieldPhoneNumber,
      @NonNull TextInputLayout textFieldSchoolName, @NonNull ToolbarTitleBinding toolbar,
      @NonNull View view) {
    this.rootView = rootView;
    this.buttonChangePicture = buttonChangePicture;
    this.buttonSave = buttonSave;
    this.constraintLayoutPhoneNumber = constraintLayoutPhoneNumber;
    this.editTextCountryCode = editTextCountryCode;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageViewCountryIcon = imageViewCountryIcon;
    this.imageViewProfile = imageViewProfile;
    this.textFieldBoard = textFieldBoard;
    this.textFieldCountryCode = textFieldCountryCode;
    this.textFieldEmail = textFieldEmail;
    this.textFieldFirstName = textFieldFirstName;
    this.textFieldGrade = textFieldGrade;
    this.textFieldLastName = textFieldLastName;
    this.textFieldPhoneNumber = textFieldPhoneNumber;
    this.textFieldSchoolName = textFieldSchoolName;
    this.toolbar = toolbar;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Typed as NestedScrollView, so callers can use its scroll methods without casting.
    return rootView;
  }

  @NonNull
  public static ProfileFragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent, leaving the caller to attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, the parent, if any, only shapes layout params. The check below adds
    // the root, and it needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.profile_fragment_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentEditProfileBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.buttonChangePicture;
      AppCompatImageView buttonChangePicture = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangePicture == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      AppCompatButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.constraintLayoutPhoneNumber;
      ConstraintLayout constraintLayoutPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPhoneNumber == null) {
        break missingId;
      }

      id = R.id.editTextCountryCode;
      TextInputEditText editTextCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextCountryCode == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.imageViewCountryIcon;
      AppCompatImageView imageViewCountryIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCountryIcon == null) {
        break missingId;
      }

      id = R.id.imageViewProfile;
      ShapeableImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      // The eight TextInputLayout lookups run in the order written; with textFieldEmail and
      // textFieldGrade both absent, the message names textFieldEmail because it is checked first.
      id = R.id.textFieldBoard;
      TextInputLayout textFieldBoard = ViewBindings.findChildViewById(rootView, id);
      if (textFieldBoard == null) {
        break missingId;
      }

      id = R.id.textFieldCountryCode;
      TextInputLayout textFieldCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (textFieldCountryCode == null) {
        break missingId;
      }

      id = R.id.textFieldEmail;
      TextInputLayout textFieldEmail = ViewBindings.findChildViewById(rootView, id);
      if (textFieldEmail == null) {
        break missingId;
      }

      id = R.id.textFieldFirstName;
      TextInputLayout textFieldFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textFieldFirstName == null) {
        break missingId;
      }

      id = R.id.textFieldGrade;
      TextInputLayout textFieldGrade = ViewBindings.findChildViewById(rootView, id);
      if (textFieldGrade == null) {
        break missingId;
      }

      id = R.id.textFieldLastName;
      TextInputLayout textFieldLastName = ViewBindings.findChildViewById(rootView, id);
      if (textFieldLastName == null) {
        break missingId;
      }

      id = R.id.textFieldPhoneNumber;
      TextInputLayout textFieldPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textFieldPhoneNumber == null) {
        break missingId;
      }

      id = R.id.textFieldSchoolName;
      TextInputLayout textFieldSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (textFieldSchoolName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before the lookup of view below. If the toolbar is missing one of its
      // own children, bind fails here with an uncaught exception, even if view is also absent.
      ToolbarTitleBinding binding_toolbar = ToolbarTitleBinding.bind(toolbar);

      // Checked last, so its absence is reported only when every earlier view, including the
      // toolbar's root, was found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast to NestedScrollView throws ClassCastException for any other root type, after all
      // lookups have already passed.
      return new ProfileFragmentEditProfileBinding((NestedScrollView) rootView, buttonChangePicture,
          buttonSave, constraintLayoutPhoneNumber, editTextCountryCode, guidelineEnd,
          guidelineStart, imageViewCountryIcon, imageViewProfile, textFieldBoard,
          textFieldCountryCode, textFieldEmail, textFieldFirstName, textFieldGrade,
          textFieldLastName, textFieldPhoneNumber, textFieldSchoolName, binding_toolbar, view);
    }
    // Only a break from one of this method's lookups leads here, and each sets id first, so the
    // name always belongs to a view in this layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the constructor from ever receiving a null, which keeps every @NonNull field
    // true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
