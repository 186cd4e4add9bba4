/*
 * Binds the recommended-videos detail layout, rooted in a NestedScrollView, to two guidelines, a
 * RecyclerView, helper and title texts, and an included toolbar wrapped by ToolbarMainBinding.
 * inflate passes the inflated root to bind. bind checks the children in field order and returns a
 * binding only when all six are present. The toolbar is checked last, so its nested binding is
 * built only after the other five views are known to exist.
 */
package com.jalvavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvavel.app.R;

public final class RecommendedVideoDeatailsFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final RecyclerView recyclerViewRecommendedVideos;

  @NonNull
  public final AppCompatTextView textViewHelper;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Holds the nested ToolbarMainBinding; the toolbar's views are reached through it rather than
   * directly on this class.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  private RecommendedVideoDeatailsFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull RecyclerView recyclerViewRecommendedVideos, @NonNull AppCompatTextView textViewHelper,
      @NonNull AppCompatTextView textViewTitle, @NonNull ToolbarMainBinding toolbar) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.recyclerViewRecommendedVideos = recyclerViewRecommendedVideos;
    this.textViewHelper = textViewHelper;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendedVideoDeatailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendedVideoDeatailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the recommended_video_deatails_fragment layout. parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.recommended_video_deatails_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendedVideoDeatailsFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out
    // of the block so its resource name can be reported.
    int id;
    // Label and the later String share the name missingId without conflict, because labels live in
    // their own namespace.
    missingId: {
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

      id = R.id.recyclerViewRecommendedVideos;
      RecyclerView recyclerViewRecommendedVideos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecommendedVideos == null) {
        break missingId;
      }

      id = R.id.textViewHelper;
      AppCompatTextView textViewHelper = ViewBindings.findChildViewById(rootView, id);
      if (textViewHelper == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      // Here the id is textViewTitle, while the single-choice row's title uses text_view_title;
      // each binding refers to its own layout's resource name.
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because the id marks an included layout, which is then handed to
      // ToolbarMainBinding.bind to build the nested binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      // The cast assumes a NestedScrollView root; another root type throws ClassCastException.
      return new RecommendedVideoDeatailsFragmentBinding((NestedScrollView) rootView, guidelineEnd,
          guidelineStart, recyclerViewRecommendedVideos, textViewHelper, textViewTitle,
          binding_toolbar);
    }
    // If recyclerViewRecommendedVideos is absent, both guidelines pass and id stops there, so the
    // message ends in id/recyclerViewRecommendedVideos; views after it, including the toolbar, are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
