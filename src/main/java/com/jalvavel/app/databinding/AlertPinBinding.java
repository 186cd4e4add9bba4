/*
 * Binds the alert_pin layout. bind looks up nine required children under a ConstraintLayout root
 * and stores them in public final fields: four edit boxes, a divider, three text labels and a
 * submit button. inflate always inflates without attaching, optionally adds the root to the parent
 * by hand, then delegates to bind. If any child is missing, bind throws a NullPointerException
 * carrying the resource name of the first id that failed.
 */
package com.jalvavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvavel.app.R;

public final class AlertPinBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatButton buttonSubmit;

  /**
   * The four edit-box fields are declared alphabetically by id, so Four comes before One, Three
   * and Two; the constructor and bind keep that same order.
   */
  public final AppCompatEditText editTextOtpFour;

  public final AppCompatEditText editTextOtpOne;

  public final AppCompatEditText editTextOtpThree;

  public final AppCompatEditText editTextOtpTwo;

  /**
   * Typed as a plain TextView, unlike the AppCompat widgets around it, so the layout element for
   * otpDivider only has to be a TextView.
   */
  public final TextView otpDivider;

  public final AppCompatTextView textViewHelper;

  public final AppCompatTextView textViewHelper2;

  public final AppCompatTextView textViewTitle;

  /**
   * Several parameters share the type AppCompatEditText, so swapping two arguments would still
   * compile but would bind the wrong views; the argument order must match the parameter order
   * exactly.
   */
  private AlertPinBinding(ConstraintLayout rootView, AppCompatButton buttonSubmit,
      AppCompatEditText editTextOtpFour, AppCompatEditText editTextOtpOne,
      AppCompatEditText editTextOtpThree, AppCompatEditText editTextOtpTwo,
      TextView otpDivider, AppCompatTextView textViewHelper,
      AppCompatTextView textViewHelper2, AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.editTextOtpFour = editTextOtpFour;
    this.editTextOtpOne = editTextOtpOne;
    this.editTextOtpThree = editTextOtpThree;
    this.editTextOtpTwo = editTextOtpTwo;
    this.otpDivider = otpDivider;
    this.textViewHelper = textViewHelper;
    this.textViewHelper2 = textViewHelper2;
    this.textViewTitle = textViewTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AlertPinBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AlertPinBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root, not the parent, is returned; the addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.alert_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AlertPinBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id before searching, and the first null breaks out of the block. For
    // example, if editTextOtpOne is absent, the exception names R.id.editTextOtpOne and the six
    // later lookups are skipped.
    missingId: {
      id = R.id.buttonSubmit;
      AppCompatButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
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

      // ViewBindings.findChildViewById returns the found view cast to the target type, so a layout
      // element of an incompatible type fails with ClassCastException rather than a null.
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

      id = R.id.textViewHelper2;
      AppCompatTextView textViewHelper2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewHelper2 == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout.
      return new AlertPinBinding((ConstraintLayout) rootView, buttonSubmit, editTextOtpFour,
          editTextOtpOne, editTextOtpThree, editTextOtpTwo, otpDivider, textViewHelper,
          textViewHelper2, textViewTitle);
    }
    // Reachable only after a break, so id holds the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
