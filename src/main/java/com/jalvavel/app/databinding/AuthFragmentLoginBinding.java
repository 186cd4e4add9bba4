/*
 * Binds the auth_fragment_login layout: a NestedScrollView root with country-code and phone-number
 * edit texts, a next button, three text views, two guidelines and an included toolbar. Both
 * inflate overloads end in bind, which finds the nine children by ID in a fixed order and builds
 * the instance only if every one is present. The first absent ID is reported in a
 * NullPointerException. The toolbar is exposed as a nested ToolbarMainBinding rather than a raw
 * view.
 */
package com.jalvavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvavel.app.R;

public final class AuthFragmentLoginBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton buttonNext;

  @NonNull
  public final AppCompatEditText editTextCountryCode;

  @NonNull
  public final AppCompatEditText editTextPhoneNumber;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatTextView textViewHelper;

  @NonNull
  public final AppCompatTextView textViewPhoneHelper;

  @NonNull
  public final AppCompatTextView textViewTerms;

  @NonNull
  public final ToolbarMainBinding toolbar;

  private AuthFragmentLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton buttonNext, @NonNull AppCompatEditText editTextCountryCode,
      @NonNull AppCompatEditText editTextPhoneNumber, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatTextView textViewHelper,
      @NonNull AppCompatTextView textViewPhoneHelper, @NonNull AppCompatTextView textViewTerms,
      @NonNull ToolbarMainBinding toolbar) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.editTextCountryCode = editTextCountryCode;
    this.editTextPhoneNumber = editTextPhoneNumber;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.textViewHelper = textViewHelper;
    this.textViewPhoneHelper = textViewPhoneHelper;
    this.textViewTerms = textViewTerms;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthFragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the root is added to parent afterwards only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.auth_fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthFragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // If only editTextPhoneNumber is absent, buttonNext and editTextCountryCode are found, id
    // equals R.id.editTextPhoneNumber at the break, and the message ends with
    // com.jalvavel.app:id/editTextPhoneNumber.
    missingId: {
      id = R.id.buttonNext;
      AppCompatButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.editTextCountryCode;
      AppCompatEditText editTextCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextCountryCode == null) {
        break missingId;
      }

      id = R.id.editTextPhoneNumber;
      AppCompatEditText editTextPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhoneNumber == null) {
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

      id = R.id.textViewHelper;
      AppCompatTextView textViewHelper = ViewBindings.findChildViewById(rootView, id);
      if (textViewHelper == null) {
        break missingId;
      }

      id = R.id.textViewPhoneHelper;
      AppCompatTextView textViewPhoneHelper = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhoneHelper == null) {
        break missingId;
      }

      id = R.id.textViewTerms;
      AppCompatTextView textViewTerms = ViewBindings.findChildViewById(rootView, id);
      if (textViewTerms == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View; its own children are resolved by ToolbarMainBinding.bind on the
      // next step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Called only after the toolbar view was found, so a failure inside it propagates from there
      // instead of through the missingId path.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      // Throws ClassCastException if the layout root is not a NestedScrollView.
      return new AuthFragmentLoginBinding((NestedScrollView) rootView, buttonNext,
          editTextCountryCode, editTextPhoneNumber, guidelineEnd, guidelineStart, textViewHelper,
          textViewPhoneHelper, textViewTerms, binding_toolbar);
    }
    // Resolves the failing numeric ID to its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
