/*
 * Gives typed access to the views of the phone verification layout: the four code inputs, the
 * resend and next buttons, the phone number text with its edit icon, and an included toolbar.
 * Either inflate overload builds the view tree and passes its root to bind. bind finds each
 * required child by id, wraps the toolbar view in its own binding and hands everything to the
 * private constructor. If any child is absent, bind throws instead of building an instance, so
 * every field of a returned binding is set once and is checked for null before construction.
 */
package com.jalvavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvavel.app.R;

/**
 * Implementing ViewBinding lets generic fragment code reach the layout root through getRoot
 * without knowing the concrete class.
 */
public final class AuthFragmentPhoneVerificationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as the layout's scroll
   * container.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton buttonNext;

  @NonNull
  public final AppCompatTextView buttonResendOtp;

  /**
   * The code entry is split across four separate edit texts rather than one field, so callers must
   * read and join all four themselves.
   */
  @NonNull
  public final AppCompatEditText editTextOtpFour;

  @NonNull
  public final AppCompatEditText editTextOtpOne;

  @NonNull
  public final AppCompatEditText editTextOtpThree;

  @NonNull
  public final AppCompatEditText editTextOtpTwo;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imageViewEditPhone;

  @NonNull
  public final TextView otpDivider;

  @NonNull
  public final AppCompatTextView textViewHelper;

  @NonNull
  public final AppCompatTextView textViewPhoneNumber;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Holds a nested binding for the included toolbar, not a View, so toolbar children are reached
   * as toolbar.someField.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has succeeded.
   */
  private AuthFragmentPhoneVerificationBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton buttonNext, @NonNull AppCompatTextView buttonResendOtp,
      @NonNull AppCompatEditText editTextOtpFour, @NonNull AppCompatEditText editTextOtpOne,
      @NonNull AppCompatEditText editTextOtpThree, @NonNull AppCompatEditText editTextOtpTwo,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView imageViewEditPhone, @NonNull TextView otpDivider,
      @NonNull AppCompatTextView textViewHelper, @NonNull AppCompatTextView textViewPhoneNumber,
      @NonNull AppCompatTextView textViewTitle, @NonNull ToolbarMainBinding toolbar) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.buttonResendOtp = buttonResendOtp;
    this.editTextOtpFour = editTextOtpFour;
    this.editTextOtpOne = editTextOtpOne;
    this.editTextOtpThree = editTextOtpThree;
    this.editTextOtpTwo = editTextOtpTwo;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageViewEditPhone = imageViewEditPhone;
    this.otpDivider = otpDivider;
    this.textViewHelper = textViewHelper;
    this.textViewPhoneNumber = textViewPhoneNumber;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthFragmentPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflated root gets no layout params from a container and is not
    // attached, so the caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthFragmentPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. This keeps the returned View the layout's own
    // root rather than the parent, while a given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.auth_fragment_phone_verification, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthFragmentPhoneVerificationBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so when the block is left early it still holds the id of the
    // view that was not found.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below, while a complete set
    // of views returns from inside it. Example: if buttonNext, buttonResendOtp and editTextOtpFour
    // are found but editTextOtpOne is not, id is R.id.editTextOtpOne at the break and the message
    // names that id.
    missingId: {
      id = R.id.buttonNext;
      AppCompatButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.buttonResendOtp;
      AppCompatTextView buttonResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (buttonResendOtp == null) {
        break missingId;
      }

      id = R.id.editTextOtpFour;
      AppCompatEditText editTextOtpFour = ViewBindings.findChildViewById(rootView, id);
      if (editTextOtpFour == null) {
        break missingId;
      }

      id = R.id.editTextOtpOne;
      AppCompatEditText editTextOtpOne = ViewBindings.findChildViewById(rootView, id);
      if (editTextOtpOne == null) {
        break missingId;
      }

      id = R.id.editTextOtpThree;
      AppCompatEditText editTextOtpThree = ViewBindings.findChildViewById(rootView, id);
      if (editTextOtpThree == null) {
        break missingId;
      }

      id = R.id.editTextOtpTwo;
      AppCompatEditText editTextOtpTwo = ViewBindings.findChildViewById(rootView, id);
      if (editTextOtpTwo == null) {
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

      id = R.id.imageViewEditPhone;
      AppCompatImageView imageViewEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEditPhone == null) {
        break missingId;
      }

      id = R.id.otpDivider;
      TextView otpDivider = ViewBindings.findChildViewById(rootView, id);
      if (otpDivider == null) {
        break missingId;
      }

      id = R.id.textViewHelper;
      AppCompatTextView textViewHelper = ViewBindings.findChildViewById(rootView, id);
      if (textViewHelper == null) {
        break missingId;
      }

      id = R.id.textViewPhoneNumber;
      AppCompatTextView textViewPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhoneNumber == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because the field stores the ToolbarMainBinding built from it,
      // not the view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      // The cast requires the root passed to bind to be a NestedScrollView; any other root type
      // fails here with a ClassCastException.
      return new AuthFragmentPhoneVerificationBinding((NestedScrollView) rootView, buttonNext,
          buttonResendOtp, editTextOtpFour, editTextOtpOne, editTextOtpThree, editTextOtpTwo,
          guidelineEnd, guidelineStart, imageViewEditPhone, otpDivider, textViewHelper,
          textViewPhoneNumber, textViewTitle, binding_toolbar);
    }
    // getResourceName turns the numeric id into its full resource name, so the
    // NullPointerException message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
