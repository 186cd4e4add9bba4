/*
 * Binds the views of the profile_fragment_select_grade layout to typed final fields for the grade
 * list screen. Either inflate overload creates the view tree and passes it to bind. bind resolves
 * six required children in a fixed order and wraps the search bar and toolbar in their nested
 * bindings. It builds the instance only when every lookup succeeds, and otherwise throws with the
 * name of the first absent id.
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

public final class ProfileFragmentSelectGradeBinding implements ViewBinding {
  /**
   * Private root view, returned by getRoot for the caller to place on screen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final ConstraintLayout constraintLayoutNoDataView;

  @NonNull
  public final RecyclerView recyclerViewGrade;

  @NonNull
  public final WidgetSearchBarBinding searchBar;

  /**
   * Nested binding for the included toolbar layout, built from the view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarTitleBinding toolbar;

  @NonNull
  public final AppCompatTextView tvNoResultFound;

  private ProfileFragmentSelectGradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView2,
      @NonNull ConstraintLayout constraintLayoutNoDataView,
      @NonNull RecyclerView recyclerViewGrade, @NonNull WidgetSearchBarBinding searchBar,
      @NonNull ToolbarTitleBinding toolbar, @NonNull AppCompatTextView tvNoResultFound) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.constraintLayoutNoDataView = constraintLayoutNoDataView;
    this.recyclerViewGrade = recyclerViewGrade;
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
  public static ProfileFragmentSelectGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the caller adds getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentSelectGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps one code path for both flag values; attaching is
    // done by the explicit addView below.
    View root = inflater.inflate(R.layout.profile_fragment_select_grade, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentSelectGradeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent. For example, a
      // layout lacking appCompatImageView2 and toolbar reports appCompatImageView2, because the
      // block is left at the first miss.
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

      id = R.id.recyclerViewGrade;
      RecyclerView recyclerViewGrade = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGrade == null) {
        break missingId;
      }

      id = R.id.searchBar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // The search bar is first found as a plain View, then wrapped so its own children become
      // typed fields.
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

      // Reached only when all six lookups returned non-null; the cast requires a ConstraintLayout
      // root.
      return new ProfileFragmentSelectGradeBinding((ConstraintLayout) rootView, appCompatImageView2,
          constraintLayoutNoDataView, recyclerViewGrade, binding_searchBar, binding_toolbar,
          tvNoResultFound);
    }
    // id still holds the value that failed, and getResourceName maps it to its package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
