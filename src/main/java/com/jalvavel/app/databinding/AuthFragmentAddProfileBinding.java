/*
 * Binds the auth_fragment_add_profile layout: a NestedScrollView root holding a profile image with
 * a change-picture control, seven TextInputLayout fields, three text views, two guidelines, a
 * sign-up button and an included toolbar. bind looks up all sixteen children in a fixed order and
 * stops at the first one that is absent, throwing NullPointerException with its resource name. The
 * toolbar is found as a plain View and wrapped in its own ToolbarMainBinding, so its inner views
 * are reached through the toolbar field, not directly. Both inflate overloads funnel into bind, so
 * every way in applies the same checks.
 */
package com.jalvavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvavel.app.R;

public final class AuthFragmentAddProfileBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView buttonChangePicture;

  @NonNull
  public final AppCompatButton buttonSignUp;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ShapeableImageView imageViewProfile;

  /**
   * The TextInputLayout wrappers are held here, not their inner edit texts, so entered text is
   * read through each layout's getEditText().
   */
  @NonNull
  public final TextInputLayout textFieldBoard;

  @NonNull
  public final TextInputLayout textFieldEmail;

  @NonNull
  public final TextInputLayout textFieldFirstName;

  @NonNull
  public final TextInputLayout textFieldGrade;

  @NonNull
  public final TextInputLayout textFieldLastName;

  @NonNull
  public final TextInputLayout textFieldLoginPin;

  @NonNull
  public final TextInputLayout textFieldSchoolName;

  @NonNull
  public final AppCompatTextView textViewHelper;

  @NonNull
  public final AppCompatTextView textViewNote;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final ToolbarMainBinding toolbar;

  private AuthFragmentAddProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView buttonChangePicture, @NonNull AppCompatButton buttonSignUp,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ShapeableImageView imageViewProfile, @NonNull TextInputLayout textFieldBoard,
      @NonNull TextInputLayout textFieldEmail, @NonNull TextInputLayout textFieldFirstName,
      @NonNull TextInputLayout textFieldGrade, @NonNull TextInputLayout textFieldLastName,
      @NonNull TextInputLayout textFieldLoginPin, @NonNull TextInputLayout textFieldSchoolName,
      @NonNull AppCompatTextView textViewHelper, @NonNull AppCompatTextView textViewNote,
      @NonNull AppCompatTextView textViewTitle, @NonNull ToolbarMainBinding toolbar) {
    this.rootView = rootView;
    this.buttonChangePicture = buttonChangePicture;
    this.buttonSignUp = buttonSignUp;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageViewProfile = imageViewProfile;
    this.textFieldBoard = textFieldBoard;
    this.textFieldEmail = textFieldEmail;
    this.textFieldFirstName = textFieldFirstName;
    this.textFieldGrade = textFieldGrade;
    this.textFieldLastName = textFieldLastName;
    this.textFieldLoginPin = textFieldLoginPin;
    this.textFieldSchoolName = textFieldSchoolName;
    this.textViewHelper = textViewHelper;
    this.textViewNote = textViewNote;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthFragmentAddProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthFragmentAddProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can size the root for it, but attaching is left to the
    // explicit addView below. That addView needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.auth_fragment_add_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthFragmentAddProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so the break leaves id on the missing view. For
    // example, if only textFieldGrade is absent, the eight lookups before it succeed, id equals
    // R.id.textFieldGrade at the break, and the views after it are never looked up.
    missingId: {
      id = R.id.buttonChangePicture;
      AppCompatImageView buttonChangePicture = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangePicture == null) {
        break missingId;
      }

      id = R.id.buttonSignUp;
      AppCompatButton buttonSignUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignUp == null) {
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

      id = R.id.imageViewProfile;
      ShapeableImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.textFieldBoard;
      TextInputLayout textFieldBoard = ViewBindings.findChildViewById(rootView, id);
      if (textFieldBoard == null) {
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

      id = R.id.textFieldLoginPin;
      TextInputLayout textFieldLoginPin = ViewBindings.findChildViewById(rootView, id);
      if (textFieldLoginPin == null) {
        break missingId;
      }

      id = R.id.textFieldSchoolName;
      TextInputLayout textFieldSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (textFieldSchoolName == null) {
        break missingId;
      }

      id = R.id.textViewHelper;
      AppCompatTextView textViewHelper = ViewBindings.findChildViewById(rootView, id);
      if (textViewHelper == null) {
        break missingId;
      }

      id = R.id.textViewNote;
      AppCompatTextView textViewNote = ViewBindings.findChildViewById(rootView, id);
      if (textViewNote == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because its children are bound by ToolbarMainBinding, not by
      // this class.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only once the toolbar view itself was found. An exception thrown inside
      // ToolbarMainBinding.bind propagates directly and does not go through the missingId path
      // below.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      // The cast throws ClassCastException if the layout root is not a NestedScrollView.
      return new AuthFragmentAddProfileBinding((NestedScrollView) rootView, buttonChangePicture,
          buttonSignUp, guidelineEnd, guidelineStart, imageViewProfile, textFieldBoard,
          textFieldEmail, textFieldFirstName, textFieldGrade, textFieldLastName, textFieldLoginPin,
          textFieldSchoolName, textViewHelper, textViewNote, textViewTitle, binding_toolbar);
    }
    // Reached through any of the sixteen breaks; the message names whichever ID id held at that
    // moment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
