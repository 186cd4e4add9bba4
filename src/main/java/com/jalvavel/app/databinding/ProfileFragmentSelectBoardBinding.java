/*
 * Binds the views of the profile_fragment_select_board layout to typed final fields, so a screen
 * reaches them without repeated lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind finds each of the six required children by id, wraps the search bar and toolbar in
 * their own binding classes, and calls the private constructor only when all six are present.
 * getRoot returns the top ConstraintLayout to show on screen.
 */
package com.jalvavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvavel.app.R;

public final class ProfileFragmentSelectBoardBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final ConstraintLayout constraintLayoutNoDataView;

  @NonNull
  public final RecyclerView recyclerViewBoard;

  /**
   * Nested binding over the included search bar, so its inner views are reached through this
   * field.
   */
  @NonNull
  public final WidgetSearchBarBinding searchBar;

  @NonNull
  public final ToolbarTitleBinding toolbar;

  @NonNull
  public final AppCompatTextView tvNoResultFound;

  private ProfileFragmentSelectBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView2,
      @NonNull ConstraintLayout constraintLayoutNoDataView,
      @NonNull RecyclerView recyclerViewBoard, @NonNull WidgetSearchBarBinding searchBar,
      @NonNull ToolbarTitleBinding toolbar, @NonNull AppCompatTextView tvNoResultFound) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.constraintLayoutNoDataView = constraintLayoutNoDataView;
    this.recyclerViewBoard = recyclerViewBoard;
    this.searchBar = searchBar;
    this.toolbar = toolbar;
    this.tvNoResultFound = tvNoResultFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFragmentSelectBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and no parent is asked to build its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentSelectBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added by hand below, so a given parent can still
    // shape the layout params when attachToParent is false.
    View root = inflater.inflate(R.layout.profile_fragment_select_board, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentSelectBoardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so after a break id names the first missing
      // child. If both recyclerViewBoard and tvNoResultFound are absent, only recyclerViewBoard is
      // reported.
      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.constraintLayoutNoDataView;
      ConstraintLayout constraintLayoutNoDataView = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutNoDataView == null) {
        break missingId;
      }

      id = R.id.recyclerViewBoard;
      RecyclerView recyclerViewBoard = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBoard == null) {
        break missingId;
      }

      id = R.id.searchBar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // Only the found view is handed on; its inner children are resolved by
      // WidgetSearchBarBinding.
      WidgetSearchBarBinding binding_searchBar = WidgetSearchBarBinding.bind(searchBar);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarTitleBinding binding_toolbar = ToolbarTitleBinding.bind(toolbar);

      id = R.id.tvNoResultFound;
      AppCompatTextView tvNoResultFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResultFound == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new ProfileFragmentSelectBoardBinding((ConstraintLayout) rootView, appCompatImageView2,
          constraintLayoutNoDataView, recyclerViewBoard, binding_searchBar, binding_toolbar,
          tvNoResultFound);
    }
    // Reached only through a break; getResourceName turns the int id into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
