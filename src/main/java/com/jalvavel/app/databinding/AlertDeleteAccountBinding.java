/*
 * Binds the alert_delete_account layout to typed fields. inflate turns the layout into a view tree
 * and passes it to bind, which finds four required children by id and stores them, together with
 * the ConstraintLayout root, in public final fields. Callers can either inflate fresh or bind a
 * view that is already inflated. In both cases a missing child stops construction with a
 * NullPointerException that names the absent id.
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

public final class AlertDeleteAccountBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatButton buttonDontDelete;

  public final AppCompatTextView textViewDelete;

  public final AppCompatTextView textViewHelper;

  public final AppCompatTextView textViewTitle;

  private AlertDeleteAccountBinding(ConstraintLayout rootView,
      AppCompatButton buttonDontDelete, AppCompatTextView textViewDelete,
      AppCompatTextView textViewHelper, AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonDontDelete = buttonDontDelete;
    this.textViewDelete = textViewDelete;
    this.textViewHelper = textViewHelper;
    this.textViewTitle = textViewTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AlertDeleteAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AlertDeleteAccountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false for attach lets the inflater build layout params from
    // parent but still return the inflated root itself; the later addView then needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.alert_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AlertDeleteAccountBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first null. Breaking out of the labelled block
    // leaves id set to that child's id: if textViewDelete is absent, id is R.id.textViewDelete and
    // the last two children are never searched.
    missingId: {
      id = R.id.buttonDontDelete;
      AppCompatButton buttonDontDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDontDelete == null) {
        break missingId;
      }

      id = R.id.textViewDelete;
      AppCompatTextView textViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (textViewDelete == null) {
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

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new AlertDeleteAccountBinding((ConstraintLayout) rootView, buttonDontDelete,
          textViewDelete, textViewHelper, textViewTitle);
    }
    // Reached only through a break, so id always names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
