/*
 * Gives typed access to the country selection layout: a search box with its icon, a toolbar row
 * with back button and title, and a list. An inflate overload creates the layout and passes its
 * root to bind. bind looks up every child by id and builds an instance only when all six are
 * present; otherwise it throws, naming the first missing id in lookup order. The toolbar here is
 * plain views inside linearToolbar, not a nested binding.
 */
package com.jalvavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvavel.app.R;

public final class AuthFragmentSelectCountryBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed as the LinearLayout the layout uses as its root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText editTextSearch;

  @NonNull
  public final AppCompatImageView imageViewSearch;

  @NonNull
  public final LinearLayout linearToolbar;

  /**
   * The list widget is left unconfigured, so callers must set its adapter and layout manager
   * themselves.
   */
  @NonNull
  public final RecyclerView recyclerViewMyActivitySession;

  @NonNull
  public final AppCompatImageView toolBarBack;

  @NonNull
  public final AppCompatTextView toolBarTitle;

  private AuthFragmentSelectCountryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText editTextSearch, @NonNull AppCompatImageView imageViewSearch,
      @NonNull LinearLayout linearToolbar, @NonNull RecyclerView recyclerViewMyActivitySession,
      @NonNull AppCompatImageView toolBarBack, @NonNull AppCompatTextView toolBarTitle) {
    this.rootView = rootView;
    this.editTextSearch = editTextSearch;
    this.imageViewSearch = imageViewSearch;
    this.linearToolbar = linearToolbar;
    this.recyclerViewMyActivitySession = recyclerViewMyActivitySession;
    this.toolBarBack = toolBarBack;
    this.toolBarTitle = toolBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthFragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; the caller places the returned root in a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthFragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so the returned root is always the layout's own
    // view, and a supplied parent only provides layout params.
    View root = inflater.inflate(R.layout.auth_fragment_select_country, parent, false);
    // attachToParent set to true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthFragmentSelectCountryBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that after an early break it names the child that was
    // missing.
    int id;
    // A missing child breaks to the throw after this block, so the order of lookups decides which
    // id is reported when several are absent.
    missingId: {
      id = R.id.editTextSearch;
      AppCompatEditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.imageViewSearch;
      AppCompatImageView imageViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSearch == null) {
        break missingId;
      }

      id = R.id.linearToolbar;
      LinearLayout linearToolbar = ViewBindings.findChildViewById(rootView, id);
      if (linearToolbar == null) {
        break missingId;
      }

      id = R.id.recyclerViewMyActivitySession;
      RecyclerView recyclerViewMyActivitySession = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMyActivitySession == null) {
        break missingId;
      }

      id = R.id.toolBarBack;
      AppCompatImageView toolBarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolBarBack == null) {
        break missingId;
      }

      id = R.id.toolBarTitle;
      AppCompatTextView toolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitle == null) {
        break missingId;
      }

      // Casting requires rootView to be a LinearLayout; passing a view of another type throws
      // ClassCastException.
      return new AuthFragmentSelectCountryBinding((LinearLayout) rootView, editTextSearch,
          imageViewSearch, linearToolbar, recyclerViewMyActivitySession, toolBarBack, toolBarTitle);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
