/*
 * Wraps one inflated row_select_country layout, a ConstraintLayout root with four required
 * children, and hands those children out as final fields. The inflate overloads end in bind. bind
 * finds each child by id in a fixed order and throws on the first one that is absent, so a built
 * instance has every field set.
 */
package com.jalvavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvavel.app.R;

public final class RowSelectCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up and stored as an AppCompatTextView, so it is filled through TextView methods.
   */
  @NonNull
  public final AppCompatTextView imageCountry;

  @NonNull
  public final AppCompatTextView textViewCountryCode;

  @NonNull
  public final AppCompatTextView textViewCountryName;

  /**
   * Plain View, with no widget-specific type.
   */
  @NonNull
  public final View view;

  /**
   * Private. Instances exist only after bind has found all four children.
   */
  private RowSelectCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView imageCountry, @NonNull AppCompatTextView textViewCountryCode,
      @NonNull AppCompatTextView textViewCountryName, @NonNull View view) {
    this.rootView = rootView;
    this.imageCountry = imageCountry;
    this.textViewCountryCode = textViewCountryCode;
    this.textViewCountryName = textViewCountryName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching, if requested, is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSelectCountryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so the exception reports the first missing view in this
    // order: imageCountry, textViewCountryCode, textViewCountryName, then view. If
    // textViewCountryCode is absent, the message names it and the last two are never looked up.
    missingId: {
      id = R.id.imageCountry;
      AppCompatTextView imageCountry = ViewBindings.findChildViewById(rootView, id);
      if (imageCountry == null) {
        break missingId;
      }

      id = R.id.textViewCountryCode;
      AppCompatTextView textViewCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountryCode == null) {
        break missingId;
      }

      id = R.id.textViewCountryName;
      AppCompatTextView textViewCountryName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountryName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new RowSelectCountryBinding((ConstraintLayout) rootView, imageCountry,
          textViewCountryCode, textViewCountryName, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
