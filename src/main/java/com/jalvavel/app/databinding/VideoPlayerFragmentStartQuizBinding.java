/*
 * Binds the video_player_fragment_start_quiz layout, whose NestedScrollView root holds the views
 * listed as fields below: images, text views, a ChipGroup, a LinearLayoutCompat, two guidelines
 * and a toolbar. inflate loads the layout and hands its root to bind, which checks twelve child
 * ids one after another. bind constructs the binding only if every id resolves. The first id that
 * resolves to nothing is reported by name in a NullPointerException, so renaming or deleting any
 * of these ids in the layout breaks binding at runtime.
 */
package com.jalvavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.jalvavel.app.R;

public final class VideoPlayerFragmentStartQuizBinding implements ViewBinding {
  /**
   * Returned by getRoot; the whole screen content sits inside this scroll view.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView buttonBack;

  @NonNull
  public final ChipGroup chipViewTags;

  /**
   * Guidelines are required like the visible views, so dropping either one from the layout makes
   * bind throw just as a missing text view would.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imageViewChapter;

  @NonNull
  public final AppCompatImageView imageViewPlay;

  @NonNull
  public final LinearLayoutCompat linearLayoutStartQuiz;

  @NonNull
  public final AppCompatTextView textViewChapterDisplay;

  @NonNull
  public final AppCompatTextView textViewHelper;

  @NonNull
  public final AppCompatTextView textViewTag;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Here the toolbar is a descendant found by id, unlike ToolbarMainBinding and
   * ToolbarTitleBinding, where the root itself is the toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  private VideoPlayerFragmentStartQuizBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView buttonBack, @NonNull ChipGroup chipViewTags,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView imageViewChapter, @NonNull AppCompatImageView imageViewPlay,
      @NonNull LinearLayoutCompat linearLayoutStartQuiz,
      @NonNull AppCompatTextView textViewChapterDisplay, @NonNull AppCompatTextView textViewHelper,
      @NonNull AppCompatTextView textViewTag, @NonNull AppCompatTextView textViewTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.chipViewTags = chipViewTags;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageViewChapter = imageViewChapter;
    this.imageViewPlay = imageViewPlay;
    this.linearLayoutStartQuiz = linearLayoutStartQuiz;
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
  public static VideoPlayerFragmentStartQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerFragmentStartQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take layout params from the
    // parent while inflate still returns the root itself.
    View root = inflater.inflate(R.layout.video_player_fragment_start_quiz, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerFragmentStartQuizBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order. For instance, with guidelineStart absent, buttonBack,
    // chipViewTags and guidelineEnd succeed, id is R.id.guidelineStart at the break, and
    // imageViewChapter through toolbar are never searched.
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

      id = R.id.imageViewPlay;
      AppCompatImageView imageViewPlay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlay == null) {
        break missingId;
      }

      id = R.id.linearLayoutStartQuiz;
      LinearLayoutCompat linearLayoutStartQuiz = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutStartQuiz == null) {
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

      // The last of the twelve lookups; only after it succeeds is the constructor reached.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Every local here is non-null at this point. The cast throws ClassCastException if the root
      // is not a NestedScrollView.
      return new VideoPlayerFragmentStartQuizBinding((NestedScrollView) rootView, buttonBack,
          chipViewTags, guidelineEnd, guidelineStart, imageViewChapter, imageViewPlay,
          linearLayoutStartQuiz, textViewChapterDisplay, textViewHelper, textViewTag, textViewTitle,
          toolbar);
    }
    // id still holds the value assigned just before the failed lookup, which names the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
