/*
 * Wraps one inflated recommnded_video_fragment layout and exposes its six required child views as
 * final fields, with the NestedScrollView itself as the root. Callers either use one of the two
 * inflate overloads, which both end in bind, or pass a view inflated elsewhere straight to bind.
 * bind looks up each child by id in a fixed order and either builds the object with every
 * reference set or throws, so a constructed instance never holds a null field. The toolbar include
 * is wrapped in its own ToolbarMainBinding rather than kept as a plain view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvavel.app.R;

public final class RecommndedVideoFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final ConstraintLayout constraintLayoutNoDataView;

  @NonNull
  public final AppCompatTextView newTextView;

  @NonNull
  public final RecyclerView recyclerViewVideos;

  /**
   * Nested binding for the included toolbar layout, so its children are reached through this
   * object instead of through a raw View.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final AppCompatTextView tvNoResultFound;

  /**
   * Private so that every instance comes from bind, which has already checked that none of these
   * views is missing.
   */
  private RecommndedVideoFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView appCompatImageView2,
      @NonNull ConstraintLayout constraintLayoutNoDataView,
      @NonNull AppCompatTextView newTextView, @NonNull RecyclerView recyclerViewVideos,
      @NonNull ToolbarMainBinding toolbar, @NonNull AppCompatTextView tvNoResultFound) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.constraintLayoutNoDataView = constraintLayoutNoDataView;
    this.newTextView = newTextView;
    this.recyclerViewVideos = recyclerViewVideos;
    this.toolbar = toolbar;
    this.tvNoResultFound = tvNoResultFound;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommndedVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommndedVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and attaching is
    // done by hand below so that bind still receives the inflated root rather than the parent.
    // When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.recommnded_video_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommndedVideoFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. id is set
    // before each lookup, so after a break it still holds the id that was not found. Lookups run
    // in field order, so only the first missing view is reported: if only tvNoResultFound is
    // absent, the first five lookups succeed and the message names tvNoResultFound.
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

      id = R.id.newTextView;
      AppCompatTextView newTextView = ViewBindings.findChildViewById(rootView, id);
      if (newTextView == null) {
        break missingId;
      }

      id = R.id.recyclerViewVideos;
      RecyclerView recyclerViewVideos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVideos == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because it is the root of an included layout. ToolbarMainBinding.bind
      // then wraps that layout's own children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.tvNoResultFound;
      AppCompatTextView tvNoResultFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResultFound == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView. Any other root type fails here
      // with ClassCastException rather than a missing-id error.
      return new RecommndedVideoFragmentBinding((NestedScrollView) rootView,
          appCompatImageView2, constraintLayoutNoDataView, newTextView, recyclerViewVideos,
          binding_toolbar, tvNoResultFound);
    }
    // Turns the int id into a readable name such as "com.jalvavel.app:id/toolbar" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
