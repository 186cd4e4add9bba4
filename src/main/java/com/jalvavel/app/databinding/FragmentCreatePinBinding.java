/*
 * Holds typed references to the PIN creation screen: two labels, four edit texts, a submit button,
 * a divider, a helper text and an included toolbar. The toolbar is kept as its own
 * ToolbarTitleBinding rather than as a plain view. Control runs from inflate to bind to the
 * private constructor. bind must find all ten children, in a fixed order, before any object is
 * built, and it throws on the first one that is absent.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvavel.app.R;

public final class FragmentCreatePinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView AddPinTV;

  @NonNull
  public final AppCompatTextView EnterPinTV;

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

  @NonNull
  public final TextView otpDivider;

  @NonNull
  public final AppCompatTextView textViewHelper;

  /**
   * This field is a nested binding, not a view; the toolbar's own root is reached through
   * toolbar.getRoot().
   */
  @NonNull
  public final ToolbarTitleBinding toolbar;

  private FragmentCreatePinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView AddPinTV, @NonNull AppCompatTextView EnterPinTV,
      @NonNull AppCompatButton buttonSubmit, @NonNull AppCompatEditText editTextOtpFour,
      @NonNull AppCompatEditText editTextOtpOne, @NonNull AppCompatEditText editTextOtpThree,
      @NonNull AppCompatEditText editTextOtpTwo, @NonNull TextView otpDivider,
      @NonNull AppCompatTextView textViewHelper, @NonNull ToolbarTitleBinding toolbar) {
    this.rootView = rootView;
    this.AddPinTV = AddPinTV;
    this.EnterPinTV = EnterPinTV;
    this.buttonSubmit = buttonSubmit;
    this.editTextOtpFour = editTextOtpFour;
    this.editTextOtpOne = editTextOtpOne;
    this.editTextOtpThree = editTextOtpThree;
    this.editTextOtpTwo = editTextOtpTwo;
    this.otpDivider = otpDivider;
    this.textViewHelper = textViewHelper;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatePinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from XML have no parent LayoutParams to be
    // turned into until a host adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and calling addView separately keeps the return value the
    // inflated root, which bind then expects.
    View root = inflater.inflate(R.layout.fragment_create_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePinBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.AddPinTV;
      AppCompatTextView AddPinTV = ViewBindings.findChildViewById(rootView, id);
      if (AddPinTV == null) {
        break missingId;
      }

      id = R.id.EnterPinTV;
      AppCompatTextView EnterPinTV = ViewBindings.findChildViewById(rootView, id);
      if (EnterPinTV == null) {
        break missingId;
      }

      id = R.id.buttonSubmit;
      AppCompatButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      // The four edit texts are checked in the order Four, One, Three, Two, so if One and Two are
      // both absent the message names editTextOtpFour only when it is missing too, otherwise
      // editTextOtpOne.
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

      id = R.id.toolbar;
      // The toolbar comes from an included layout, so it is fetched as a plain View and bound
      // afterwards.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapping happens only after every lookup in this method has succeeded, so the toolbar
      // binding is never built for a tree that fails here.
      ToolbarTitleBinding binding_toolbar = ToolbarTitleBinding.bind(toolbar);

      // The root is cast without a check; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new FragmentCreatePinBinding((ConstraintLayout) rootView, AddPinTV, EnterPinTV,
          buttonSubmit, editTextOtpFour, editTextOtpOne, editTextOtpThree, editTextOtpTwo,
          otpDivider, textViewHelper, binding_toolbar);
    }
    // id holds whichever lookup failed last before the break, e.g. R.id.textViewHelper when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
