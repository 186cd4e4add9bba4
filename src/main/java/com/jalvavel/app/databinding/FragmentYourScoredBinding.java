/*
 * Wraps the inflated fragment_your_scored layout in an object whose public final fields hold its
 * sixteen required child views, so callers reach them through typed references. Control runs from
 * either inflate overload into bind, which looks up every child under the root and only then calls
 * the private constructor. A missing child stops construction with an exception naming its
 * resource. The binding holds no state beyond these references, fixed at construction, so it can
 * wrap an already-inflated view of this layout as well as a fresh inflation.
 */
package com.jalvavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalvavel.app.R;

/**
 * Instances exist only through bind, so every field below is non-null once an object is handed
 * out; the class is final and has no setters.
 */
public final class FragmentYourScoredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each view field is assigned once in the constructor and refers to the View object inside the
   * inflated hierarchy, so changes made through it show on screen.
   */
  @NonNull
  public final CardView careViewFirst;

  @NonNull
  public final CardView careViewSecond;

  @NonNull
  public final CardView careViewthird;

  @NonNull
  public final ShapeableImageView circleImageYellow;

  @NonNull
  public final AppCompatImageView imageViewAssessment;

  @NonNull
  public final AppCompatImageView imageViewCorrectAnswer;

  @NonNull
  public final AppCompatImageView imageViewEye;

  @NonNull
  public final ShapeableImageView imageViewProfile;

  @NonNull
  public final AppCompatTextView textViewAssessment;

  @NonNull
  public final AppCompatTextView textViewAssessmentCount;

  @NonNull
  public final AppCompatTextView textViewCorrectAnsCount;

  @NonNull
  public final AppCompatTextView textViewCorrectAnswer;

  @NonNull
  public final AppCompatTextView textViewName1;

  @NonNull
  public final AppCompatTextView textViewScore1;

  @NonNull
  public final AppCompatTextView textViewVideoView;

  @NonNull
  public final AppCompatTextView textViewVideoViewCount;

  /**
   * Private so the null checks in bind cannot be bypassed; parameters arrive in field declaration
   * order.
   */
  private FragmentYourScoredBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView careViewFirst, @NonNull CardView careViewSecond,
      @NonNull CardView careViewthird, @NonNull ShapeableImageView circleImageYellow,
      @NonNull AppCompatImageView imageViewAssessment,
      @NonNull AppCompatImageView imageViewCorrectAnswer,
      @NonNull AppCompatImageView imageViewEye, @NonNull ShapeableImageView imageViewProfile,
      @NonNull AppCompatTextView textViewAssessment,
      @NonNull AppCompatTextView textViewAssessmentCount,
      @NonNull AppCompatTextView textViewCorrectAnsCount,
      @NonNull AppCompatTextView textViewCorrectAnswer, @NonNull AppCompatTextView textViewName1,
      @NonNull AppCompatTextView textViewScore1, @NonNull AppCompatTextView textViewVideoView,
      @NonNull AppCompatTextView textViewVideoViewCount) {
    this.rootView = rootView;
    this.careViewFirst = careViewFirst;
    this.careViewSecond = careViewSecond;
    this.careViewthird = careViewthird;
    this.circleImageYellow = circleImageYellow;
    this.imageViewAssessment = imageViewAssessment;
    this.imageViewCorrectAnswer = imageViewCorrectAnswer;
    this.imageViewEye = imageViewEye;
    this.imageViewProfile = imageViewProfile;
    this.textViewAssessment = textViewAssessment;
    this.textViewAssessmentCount = textViewAssessmentCount;
    this.textViewCorrectAnsCount = textViewCorrectAnsCount;
    this.textViewCorrectAnswer = textViewCorrectAnswer;
    this.textViewName1 = textViewName1;
    this.textViewScore1 = textViewScore1;
    this.textViewVideoView = textViewVideoView;
    this.textViewVideoViewCount = textViewVideoViewCount;
  }

  /**
   * Returns the stored root each time; this is the view to pass to setContentView or return from a
   * fragment's view creation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static FragmentYourScoredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYourScoredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater would otherwise return the
    // parent instead of the layout root, and bind needs the root itself; the parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_your_scored, parent, false);
    // Attaching needs a non-null parent; with attachToParent true and parent null, addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as it is the root of this layout.
   */
  @NonNull
  public static FragmentYourScoredBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out and is reported by name.
    int id;
    // id lives outside the labeled block so that after a break it still holds the resource id of
    // the lookup that failed.
    missingId: {
      // Lookups run in field order, so if several children are missing only the first in this
      // sequence is named in the exception.
      id = R.id.careViewFirst;
      CardView careViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (careViewFirst == null) {
        break missingId;
      }

      id = R.id.careViewSecond;
      CardView careViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (careViewSecond == null) {
        break missingId;
      }

      id = R.id.careViewthird;
      CardView careViewthird = ViewBindings.findChildViewById(rootView, id);
      if (careViewthird == null) {
        break missingId;
      }

      id = R.id.circleImageYellow;
      ShapeableImageView circleImageYellow = ViewBindings.findChildViewById(rootView, id);
      if (circleImageYellow == null) {
        break missingId;
      }

      id = R.id.imageViewAssessment;
      AppCompatImageView imageViewAssessment = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAssessment == null) {
        break missingId;
      }

      id = R.id.imageViewCorrectAnswer;
      AppCompatImageView imageViewCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.imageViewEye;
      AppCompatImageView imageViewEye = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEye == null) {
        break missingId;
      }

      id = R.id.imageViewProfile;
      ShapeableImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.textViewAssessment;
      AppCompatTextView textViewAssessment = ViewBindings.findChildViewById(rootView, id);
      if (textViewAssessment == null) {
        break missingId;
      }

      id = R.id.textViewAssessmentCount;
      AppCompatTextView textViewAssessmentCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAssessmentCount == null) {
        break missingId;
      }

      id = R.id.textViewCorrectAnsCount;
      AppCompatTextView textViewCorrectAnsCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewCorrectAnsCount == null) {
        break missingId;
      }

      id = R.id.textViewCorrectAnswer;
      AppCompatTextView textViewCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (textViewCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.textViewName1;
      AppCompatTextView textViewName1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewName1 == null) {
        break missingId;
      }

      id = R.id.textViewScore1;
      AppCompatTextView textViewScore1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewScore1 == null) {
        break missingId;
      }

      id = R.id.textViewVideoView;
      AppCompatTextView textViewVideoView = ViewBindings.findChildViewById(rootView, id);
      if (textViewVideoView == null) {
        break missingId;
      }

      id = R.id.textViewVideoViewCount;
      AppCompatTextView textViewVideoViewCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewVideoViewCount == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast then requires rootView to be a
      // ConstraintLayout, or a ClassCastException is thrown instead.
      return new FragmentYourScoredBinding((ConstraintLayout) rootView, careViewFirst,
          careViewSecond, careViewthird, circleImageYellow, imageViewAssessment,
          imageViewCorrectAnswer, imageViewEye, imageViewProfile, textViewAssessment,
          textViewAssessmentCount, textViewCorrectAnsCount, textViewCorrectAnswer, textViewName1,
          textViewScore1, textViewVideoView, textViewVideoViewCount);
    }
    // getResourceName gives the package:type/entry form, so a missing careViewFirst is reported
    // with a name ending in id/careViewFirst.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
