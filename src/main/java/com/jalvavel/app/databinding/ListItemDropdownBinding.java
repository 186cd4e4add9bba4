/*
 * Binds list_item_dropdown, a layout whose root is itself a text view, so binding needs no child
 * lookup and reduces to a null check and a cast.
 */
package com.jalvavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.jalvavel.app.R;

public final class ListItemDropdownBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same object as rootView; both names point at the root text view.
   */
  @NonNull
  public final AppCompatTextView textViewSupportTickets;

  private ListItemDropdownBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textViewSupportTickets) {
    this.rootView = rootView;
    this.textViewSupportTickets = textViewSupportTickets;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root text view, not the parent, is what bind receives; addView
    // below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDropdownBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly instead of searched for, so a root that is not an
    // AppCompatTextView throws ClassCastException here.
    AppCompatTextView textViewSupportTickets = (AppCompatTextView) rootView;

    return new ListItemDropdownBinding((AppCompatTextView) rootView, textViewSupportTickets);
  }
}
