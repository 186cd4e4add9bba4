/*
 * Binds the widget_search_bar layout, whose only view is an AppCompatEditText root. With no
 * children to look up, bind just checks for null and casts, so getRoot and editTextSearch return
 * the same edit text.
 */
package com.jalvavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.jalvavel.app.R;

public final class WidgetSearchBarBinding implements ViewBinding {
  @NonNull
  private final AppCompatEditText rootView;

  @NonNull
  public final AppCompatEditText editTextSearch;

  private WidgetSearchBarBinding(@NonNull AppCompatEditText rootView,
      @NonNull AppCompatEditText editTextSearch) {
    this.rootView = rootView;
    this.editTextSearch = editTextSearch;
  }

  @Override
  @NonNull
  public AppCompatEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This layout's root is the edit text itself, so inflate returns it directly and bind receives
    // it unchanged.
    View root = inflater.inflate(R.layout.widget_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSearchBarBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView before the cast, and casting null succeeds, so without this
    // check a null would be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not an AppCompatEditText.
    AppCompatEditText editTextSearch = (AppCompatEditText) rootView;

    return new WidgetSearchBarBinding((AppCompatEditText) rootView, editTextSearch);
  }
}
