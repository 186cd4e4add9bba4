/*
 * Holds typed references to the PIN entry screen: a NestedScrollView root, four edit texts, submit
 * and resend controls, two guidelines, an edit icon, a divider, helper, phone number and title
 * texts, and an included toolbar. inflate always ends in bind, which looks up all fourteen
 * children in a fixed order and throws on the first one that is absent. Only after every lookup
 * succeeds is the toolbar view wrapped in a ToolbarMainBinding and the private constructor called.
 * Every reference is then final, so one instance serves one inflated tree.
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

public final class FragmentEnterPinBinding implements ViewBinding {
  /**
   * The root is the scroll container itself, so getRoot returns the NestedScrollView and not the
   * content laid out inside it.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The field is typed AppCompatTextView despite its name, so only TextView methods are available
   * on it.
   */
  @NonNull
  public final AppCompatTextView buttonResendOtp;

  @NonNull
  public final AppCompatButton buttonSubmit;

  @NonNull
  public final AppCompatEditText editTextOtpFour;

  @NonNull
  public final AppCompatEditText editTextOtpOne;

  @NonNull
  public final AppCompatEditText editTextOtpThree;

  @NonNull
  public final AppCompatEditText editTextOtpTwo;

  /**
   * Guidelines are views in the tree and are required like the others; a layout without either one
   * fails bind.
   */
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
   * The toolbar binds as ToolbarMainBinding, not the ToolbarTitleBinding used by
   * FragmentCreatePinBinding, so its children are reached through that class.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private FragmentEnterPinBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView buttonResendOtp, @NonNull AppCompatButton buttonSubmit,
      @NonNull AppCompatEditText editTextOtpFour, @NonNull AppCompatEditText editTextOtpOne,
      @NonNull AppCompatEditText editTextOtpThree, @NonNull AppCompatEditText editTextOtpTwo,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView imageViewEditPhone, @NonNull TextView otpDivider,
      @NonNull AppCompatTextView textViewHelper, @NonNull AppCompatTextView textViewPhoneNumber,
      @NonNull AppCompatTextView textViewTitle, @NonNull ToolbarMainBinding toolbar) {
    this.rootView = rootView;
    this.buttonResendOtp = buttonResendOtp;
    this.buttonSubmit = buttonSubmit;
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
  public static FragmentEnterPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from one; callers that need them use the
    // three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always given to the inflater; attaching is done by the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_enter_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterPinBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.buttonResendOtp;
      AppCompatTextView buttonResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (buttonResendOtp == null) {
        break missingId;
      }

      id = R.id.buttonSubmit;
      AppCompatButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      // The edit texts are checked as Four, One, Three, Two; with One and Two both absent and Four
      // present, the message names editTextOtpOne.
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
      // The included toolbar is looked up as a plain View; a null result breaks out here before
      // any nested binding is attempted.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      // The unchecked cast requires the root to be the NestedScrollView; any other root type
      // throws ClassCastException.
      return new FragmentEnterPinBinding((NestedScrollView) rootView, buttonResendOtp, buttonSubmit,
          editTextOtpFour, editTextOtpOne, editTextOtpThree, editTextOtpTwo, guidelineEnd,
          guidelineStart, imageViewEditPhone, otpDivider, textViewHelper, textViewPhoneNumber,
          textViewTitle, binding_toolbar);
    }
    // If only textViewPhoneNumber is absent, id still holds its resource id when the block is
    // left, and getResourceName gives its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
