/*
 * Binds the views of the profile_fragment_select_school layout to typed final fields. The screen
 * combines a school list, a search bar and toolbar from included layouts, a no-result view, and a
 * text field for entering a school by hand. Either inflate overload creates the tree and passes it
 * to bind. bind resolves seven required children in order and wraps the two includes in nested
 * bindings. It builds the instance only when nothing is missing, and otherwise throws naming the
 * first absent id.
 */
package com.jalvavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvavel.app.R;

public final class ProfileFragmentSelectSchoolBinding implements ViewBinding {
  /**
   * Private ConstraintLayout root, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final ConstraintLayout constraintLayoutNoDataView;

  /**
   * Text field alongside the list; required like every other child, so bind fails if the layout
   * drops it.
   */
  @NonNull
  public final AppCompatEditText editTextManually;

  @NonNull
  public final RecyclerView recyclerViewSchool;

  @NonNull
  public final WidgetSearchBarBinding searchBar;

  /**
   * Nested binding created from the view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarTitleBinding toolbar;

  @NonNull
  public final AppCompatTextView tvNoResultFound;

  private ProfileFragmentSelectSchoolBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView2,
      @NonNull ConstraintLayout constraintLayoutNoDataView,
      @NonNull AppCompatEditText editTextManually, @NonNull RecyclerView recyclerViewSchool,
      @NonNull WidgetSearchBarBinding searchBar, @NonNull ToolbarTitleBinding toolbar,
      @NonNull AppCompatTextView tvNoResultFound) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.constraintLayoutNoDataView = constraintLayoutNoDataView;
    this.editTextManually = editTextManually;
    this.recyclerViewSchool = recyclerViewSchool;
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
  public static ProfileFragmentSelectSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentSelectSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so a given parent only shapes layout params and the addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.profile_fragment_select_school, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or a NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentSelectSchoolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Seven lookups run in order, each recording its id before searching. If editTextManually
      // and recyclerViewSchool are both absent, editTextManually is reported because it comes
      // first.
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

      id = R.id.editTextManually;
      AppCompatEditText editTextManually = ViewBindings.findChildViewById(rootView, id);
      if (editTextManually == null) {
        break missingId;
      }

      id = R.id.recyclerViewSchool;
      RecyclerView recyclerViewSchool = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSchool == null) {
        break missingId;
      }

      id = R.id.searchBar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // The search bar view is wrapped so its own children are typed fields of
      // WidgetSearchBarBinding.
      WidgetSearchBarBinding binding_searchBar = WidgetSearchBarBinding.bind(searchBar);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Same wrapping for the toolbar include, used through ToolbarTitleBinding.
      ToolbarTitleBinding binding_toolbar = ToolbarTitleBinding.bind(toolbar);

      id = R.id.tvNoResultFound;
      AppCompatTextView tvNoResultFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResultFound == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast needs a ConstraintLayout root.
      return new ProfileFragmentSelectSchoolBinding((ConstraintLayout) rootView, appCompatImageView2,
          constraintLayoutNoDataView, editTextManually, recyclerViewSchool, binding_searchBar,
          binding_toolbar, tvNoResultFound);
    }
    // id still holds the value that failed, and getResourceName turns it into the package:id/name
    // text used in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
