/*
 * Binds the home_fragment_downloads layout: its NestedScrollView root and seven required children,
 * including a nested ConstraintLayout and a RecyclerView, become public final fields. Either
 * inflate overload inflates the layout without attaching, optionally adds it to the parent, and
 * hands the root to bind, which checks each child in declaration order and constructs the binding
 * only if all are present.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvavel.app.R;

public final class HomeFragmentDownloadsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  /**
   * A child ConstraintLayout, distinct from the NestedScrollView root; bind finds it by id under
   * the root like any other view.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutNoDataView;

  /**
   * guidelineEnd and guidelineStart share id names with the chapter-details layout, so both
   * bindings use the same R.id constants but search separate view hierarchies.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final RecyclerView recyclerViewDownloads;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final AppCompatTextView tvNoResultFound;

  private HomeFragmentDownloadsBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView appCompatImageView2,
      @NonNull ConstraintLayout constraintLayoutNoDataView, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull RecyclerView recyclerViewDownloads,
      @NonNull AppCompatTextView textViewTitle, @NonNull AppCompatTextView tvNoResultFound) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.constraintLayoutNoDataView = constraintLayoutNoDataView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.recyclerViewDownloads = recyclerViewDownloads;
    this.textViewTitle = textViewTitle;
    this.tvNoResultFound = tvNoResultFound;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose: with true, LayoutInflater returns the parent, while bind needs
    // the NestedScrollView root.
    View root = inflater.inflate(R.layout.home_fragment_downloads, parent, false);
    // addView needs a non-null parent; with parent null this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentDownloadsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out and is reported by name.
    int id;
    // When more than one child is missing, the exception names only the first in this order,
    // starting with appCompatImageView2.
    missingId: {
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

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.recyclerViewDownloads;
      RecyclerView recyclerViewDownloads = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDownloads == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tvNoResultFound;
      AppCompatTextView tvNoResultFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResultFound == null) {
        break missingId;
      }

      // The root cast to NestedScrollView happens only after all seven lookups succeed; another
      // root type gives ClassCastException.
      return new HomeFragmentDownloadsBinding((NestedScrollView) rootView, appCompatImageView2,
          constraintLayoutNoDataView, guidelineEnd, guidelineStart, recyclerViewDownloads,
          textViewTitle, tvNoResultFound);
    }
    // If tvNoResultFound is missing, the message names that resource, ending in
    // id/tvNoResultFound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
