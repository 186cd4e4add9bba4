/*
 * Binds the home_fragment_chapter_details layout, whose root is a NestedScrollView, to thirteen
 * typed child references. Both inflate overloads inflate the layout detached and pass its root to
 * bind, which resolves each child in declaration order and calls the private constructor only when
 * none is missing. The references are fixed for the binding's lifetime and carry no other state;
 * content such as list adapters or shimmer animation is left to callers.
 */
package com.jalvavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.ChipGroup;
import com.jalvavel.app.R;
import com.jalvavel.widget.CircularImageProgressView;

public final class HomeFragmentChapterDetailsBinding implements ViewBinding {
  /**
   * The root here is a NestedScrollView, so getRoot returns that type and bind casts to it; a
   * layout whose root is another view type fails that cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView buttonBack;

  @NonNull
  public final ChipGroup chipViewTags;

  /**
   * Guidelines are required like any other child: if either is missing from the layout, bind
   * throws even though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imageViewChapter;

  /**
   * CircularImageProgressView comes from com.jalvavel.widget. bind only checks that it is present
   * and of this type.
   */
  @NonNull
  public final CircularImageProgressView imageViewProgress;

  @NonNull
  public final RecyclerView recyclerViewChapters;

  /**
   * ShimmerFrameLayout comes from the Facebook Shimmer library; the binding only holds the
   * reference and does not start or stop its animation.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final AppCompatTextView textViewChapterDisplay;

  @NonNull
  public final AppCompatTextView textViewHelper;

  @NonNull
  public final AppCompatTextView textViewTag;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * This is the androidx.appcompat Toolbar; a platform android.widget.Toolbar under the same id
   * would pass the null check but fail the implicit cast at assignment in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  private HomeFragmentChapterDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView buttonBack, @NonNull ChipGroup chipViewTags,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView imageViewChapter,
      @NonNull CircularImageProgressView imageViewProgress,
      @NonNull RecyclerView recyclerViewChapters, @NonNull ShimmerFrameLayout shimmerFrameLayout,
      @NonNull AppCompatTextView textViewChapterDisplay, @NonNull AppCompatTextView textViewHelper,
      @NonNull AppCompatTextView textViewTag, @NonNull AppCompatTextView textViewTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.chipViewTags = chipViewTags;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageViewChapter = imageViewChapter;
    this.imageViewProgress = imageViewProgress;
    this.recyclerViewChapters = recyclerViewChapters;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.textViewChapterDisplay = textViewChapterDisplay;
    this.textViewHelper = textViewHelper;
    this.textViewTag = textViewTag;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentChapterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the root receive layout parameters from it; attachToParent true with a
   * null parent throws NullPointerException at addView.
   */
  @NonNull
  public static HomeFragmentChapterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the NestedScrollView root that bind
    // expects, not the parent.
    View root = inflater.inflate(R.layout.home_fragment_chapter_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentChapterDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out and is reported by name.
    int id;
    // If several children are absent, only the first in this order is reported, from buttonBack
    // through to toolbar.
    missingId: {
      id = R.id.buttonBack;
      AppCompatImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.chipViewTags;
      ChipGroup chipViewTags = ViewBindings.findChildViewById(rootView, id);
      if (chipViewTags == null) {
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

      id = R.id.imageViewChapter;
      AppCompatImageView imageViewChapter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChapter == null) {
        break missingId;
      }

      id = R.id.imageViewProgress;
      CircularImageProgressView imageViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProgress == null) {
        break missingId;
      }

      id = R.id.recyclerViewChapters;
      // The RecyclerView is bound without an adapter or layout manager; those are left to whoever
      // uses this binding.
      RecyclerView recyclerViewChapters = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChapters == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.textViewChapterDisplay;
      AppCompatTextView textViewChapterDisplay = ViewBindings.findChildViewById(rootView, id);
      if (textViewChapterDisplay == null) {
        break missingId;
      }

      id = R.id.textViewHelper;
      AppCompatTextView textViewHelper = ViewBindings.findChildViewById(rootView, id);
      if (textViewHelper == null) {
        break missingId;
      }

      id = R.id.textViewTag;
      AppCompatTextView textViewTag = ViewBindings.findChildViewById(rootView, id);
      if (textViewTag == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All thirteen children passed their checks by here; the NestedScrollView cast is the last
      // way this method can fail.
      return new HomeFragmentChapterDetailsBinding((NestedScrollView) rootView, buttonBack,
          chipViewTags, guidelineEnd, guidelineStart, imageViewChapter, imageViewProgress,
          recyclerViewChapters, shimmerFrameLayout, textViewChapterDisplay, textViewHelper,
          textViewTag, textViewTitle, toolbar);
    }
    // A missing toolbar, for example, leaves id equal to R.id.toolbar, and the message names that
    // resource ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
