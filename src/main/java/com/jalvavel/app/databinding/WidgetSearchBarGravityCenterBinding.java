/*
 * Binds the widget_search_bar_gravity_center layout, in which the search edit text sits inside a
 * RelativeLayout root instead of being the root, as in WidgetSearchBarBinding. inflate loads the
 * layout and passes the root to bind, which requires an editTextSearch child. If that child is
 * absent, the NullPointerException names its id. Otherwise the binding holds the RelativeLayout
 * for getRoot and the edit text as editTextSearch.
 */
package com.jalvavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvavel.app.R;

public final class WidgetSearchBarGravityCenterBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, matching the cast in bind; a root of any other type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText editTextSearch;

  private WidgetSearchBarGravityCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText editTextSearch) {
    this.rootView = rootView;
    this.editTextSearch = editTextSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSearchBarGravityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSearchBarGravityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_search_bar_gravity_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSearchBarGravityCenterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    // With a single lookup, id can only be R.id.editTextSearch when the block is left by break.
    missingId: {
      id = R.id.editTextSearch;
      AppCompatEditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      // Reached only when editTextSearch was found below the root. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new WidgetSearchBarGravityCenterBinding((RelativeLayout) rootView, editTextSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
