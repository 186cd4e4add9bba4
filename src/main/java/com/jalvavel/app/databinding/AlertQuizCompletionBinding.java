/*
 * Binds the alert_quiz_completion layout, whose root is a LinearLayoutCompat. bind looks up
 * sixteen required children by id, among them a nested ConstraintLayout, a Guideline, two
 * ShapeableImageViews and two plain Views, and stores them in public final fields. inflate
 * inflates without attaching, optionally adds the root to the parent, then calls bind. The first
 * missing child aborts construction with a NullPointerException naming its resource id, so the
 * layout and this class must keep every id in step.
 */
package com.jalvavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalvavel.app.R;

public final class AlertQuizCompletionBinding implements ViewBinding {
  /**
   * The root is a LinearLayoutCompat rather than a ConstraintLayout; constraintLayout below is a
   * child looked up by id, not the root.
   */
  private final LinearLayoutCompat rootView;

  /**
   * This field and TextViewWrongAns are bound from the ids _textViewTotalScore and
   * _textViewWrongAns; the field name drops the leading underscore and starts with a capital
   * letter.
   */
  public final AppCompatTextView TextViewTotalScore;

  public final AppCompatTextView TextViewWrongAns;

  public final AppCompatButton buttonReview;

  public final AppCompatButton buttonSubmit;

  public final ConstraintLayout constraintLayout;

  public final AppCompatImageView imageViewTick;

  /**
   * Bound even though a Guideline only positions other views, so removing it from the layout makes
   * bind throw.
   */
  public final Guideline mid;

  public final ShapeableImageView shapeableImageView;

  public final ShapeableImageView shapeableImageView2;

  public final AppCompatTextView textViewCorrectQuestions;

  public final AppCompatTextView textViewHelper;

  public final AppCompatTextView textViewScore;

  public final AppCompatTextView textViewTitle;

  public final AppCompatTextView textViewWrongQuestions;

  /**
   * view1 and view2 are typed as plain View, so any element type carrying these ids satisfies the
   * lookup.
   */
  public final View view1;

  public final View view2;

  /**
   * Parameters follow alphabetical id order, with the underscore-prefixed ids first; many share
   * AppCompatTextView, so a swapped argument still compiles but binds the wrong view.
   */
  private AlertQuizCompletionBinding(LinearLayoutCompat rootView,
      AppCompatTextView TextViewTotalScore, AppCompatTextView TextViewWrongAns,
      AppCompatButton buttonReview, AppCompatButton buttonSubmit,
      ConstraintLayout constraintLayout, AppCompatImageView imageViewTick,
      Guideline mid, ShapeableImageView shapeableImageView,
      ShapeableImageView shapeableImageView2,
      AppCompatTextView textViewCorrectQuestions, AppCompatTextView textViewHelper,
      AppCompatTextView textViewScore, AppCompatTextView textViewTitle,
      AppCompatTextView textViewWrongQuestions, View view1, View view2) {
    this.rootView = rootView;
    this.TextViewTotalScore = TextViewTotalScore;
    this.TextViewWrongAns = TextViewWrongAns;
    this.buttonReview = buttonReview;
    this.buttonSubmit = buttonSubmit;
    this.constraintLayout = constraintLayout;
    this.imageViewTick = imageViewTick;
    this.mid = mid;
    this.shapeableImageView = shapeableImageView;
    this.shapeableImageView2 = shapeableImageView2;
    this.textViewCorrectQuestions = textViewCorrectQuestions;
    this.textViewHelper = textViewHelper;
    this.textViewScore = textViewScore;
    this.textViewTitle = textViewTitle;
    this.textViewWrongQuestions = textViewWrongQuestions;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static AlertQuizCompletionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AlertQuizCompletionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the call returns the new root; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.alert_quiz_completion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AlertQuizCompletionBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Sixteen lookups run in a fixed order, each setting id first. The first null breaks out, so
    // if imageViewTick is missing, id is R.id.imageViewTick and the remaining ten lookups never
    // run.
    missingId: {
      id = R.id._textViewTotalScore;
      AppCompatTextView TextViewTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTotalScore == null) {
        break missingId;
      }

      id = R.id._textViewWrongAns;
      AppCompatTextView TextViewWrongAns = ViewBindings.findChildViewById(rootView, id);
      if (TextViewWrongAns == null) {
        break missingId;
      }

      id = R.id.buttonReview;
      AppCompatButton buttonReview = ViewBindings.findChildViewById(rootView, id);
      if (buttonReview == null) {
        break missingId;
      }

      id = R.id.buttonSubmit;
      AppCompatButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      // Searched inside rootView, so this nested ConstraintLayout is a separate view from the
      // binding's root.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imageViewTick;
      AppCompatImageView imageViewTick = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTick == null) {
        break missingId;
      }

      id = R.id.mid;
      Guideline mid = ViewBindings.findChildViewById(rootView, id);
      if (mid == null) {
        break missingId;
      }

      id = R.id.shapeableImageView;
      ShapeableImageView shapeableImageView = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView == null) {
        break missingId;
      }

      id = R.id.shapeableImageView2;
      ShapeableImageView shapeableImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView2 == null) {
        break missingId;
      }

      id = R.id.textViewCorrectQuestions;
      AppCompatTextView textViewCorrectQuestions = ViewBindings.findChildViewById(rootView, id);
      if (textViewCorrectQuestions == null) {
        break missingId;
      }

      id = R.id.textViewHelper;
      AppCompatTextView textViewHelper = ViewBindings.findChildViewById(rootView, id);
      if (textViewHelper == null) {
        break missingId;
      }

      id = R.id.textViewScore;
      AppCompatTextView textViewScore = ViewBindings.findChildViewById(rootView, id);
      if (textViewScore == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewWrongQuestions;
      AppCompatTextView textViewWrongQuestions = ViewBindings.findChildViewById(rootView, id);
      if (textViewWrongQuestions == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayoutCompat; any other root
      // type throws ClassCastException.
      return new AlertQuizCompletionBinding((LinearLayoutCompat) rootView, TextViewTotalScore,
          TextViewWrongAns, buttonReview, buttonSubmit, constraintLayout, imageViewTick, mid,
          shapeableImageView, shapeableImageView2, textViewCorrectQuestions, textViewHelper,
          textViewScore, textViewTitle, textViewWrongQuestions, view1, view2);
    }
    // Reached only through a break, so id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
