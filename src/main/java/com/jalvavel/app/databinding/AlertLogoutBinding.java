/*
 * Binds the alert_logout layout, with a ConstraintLayout root and four required children held in
 * public final fields. Both inflate overloads end in bind, which is also the entry point for a
 * view tree that already exists. Construction succeeds only when every child is present; otherwise
 * a NullPointerException names the first missing id.
 */
package com.jalvavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvavel.app.R;

public final class AlertLogoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatButton buttonNo;

  public final AppCompatTextView textViewHelper;

  public final AppCompatTextView textViewTitle;

  public final AppCompatTextView textViewYes;

  private AlertLogoutBinding(ConstraintLayout rootView, AppCompatButton buttonNo,
      AppCompatTextView textViewHelper, AppCompatTextView textViewTitle,
      AppCompatTextView textViewYes) {
    this.rootView = rootView;
    this.buttonNo = buttonNo;
    this.textViewHelper = textViewHelper;
    this.textViewTitle = textViewTitle;
    this.textViewYes = textViewYes;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AlertLogoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AlertLogoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root itself because attach is false; the manual addView that
    // follows fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.alert_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AlertLogoutBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Children are checked in the order buttonNo, textViewHelper, textViewTitle, textViewYes. The
    // first null exits the block with id still pointing at that child, so, for example, a missing
    // textViewTitle is reported even if textViewYes is also missing.
    missingId: {
      id = R.id.buttonNo;
      AppCompatButton buttonNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonNo == null) {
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

      id = R.id.textViewYes;
      AppCompatTextView textViewYes = ViewBindings.findChildViewById(rootView, id);
      if (textViewYes == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new AlertLogoutBinding((ConstraintLayout) rootView, buttonNo, textViewHelper,
          textViewTitle, textViewYes);
    }
    // Translates the failing numeric id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
