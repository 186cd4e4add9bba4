/*
 * Binds the quiz question screen, a ConstraintLayout holding a question text, a count text, a
 * LinearLayoutCompat and four answer options A to D. Each option has a CardView, a
 * ShapeableImageView and a text view. inflate hands the inflated root to bind, which checks all
 * fifteen children and creates the binding only when every one is found. Fields and lookups are
 * grouped by kind, not by letter: all cards, then all images, then the remaining views.
 */
package com.jalvavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalvavel.app.R;

public final class QuizFragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four option cards are separate fields with no array or list over them, so code that
   * handles options by index has to map A to D onto these fields itself.
   */
  @NonNull
  public final CardView cardViewOptionA;

  @NonNull
  public final CardView cardViewOptionB;

  @NonNull
  public final CardView cardViewOptionC;

  @NonNull
  public final CardView cardViewOptionD;

  /**
   * Paired with the card of the same letter by name only; the binding holds no link between a card
   * and its image.
   */
  @NonNull
  public final ShapeableImageView imageViewOptionA;

  @NonNull
  public final ShapeableImageView imageViewOptionB;

  @NonNull
  public final ShapeableImageView imageViewOptionC;

  @NonNull
  public final ShapeableImageView imageViewOptionD;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat3;

  @NonNull
  public final AppCompatTextView textViewCount;

  /**
   * Option texts follow the same A to D naming as the cards and images, again with no structure
   * tying the three together.
   */
  @NonNull
  public final AppCompatTextView textViewOptionA;

  @NonNull
  public final AppCompatTextView textViewOptionB;

  @NonNull
  public final AppCompatTextView textViewOptionC;

  @NonNull
  public final AppCompatTextView textViewOptionD;

  @NonNull
  public final AppCompatTextView textViewQuestion;

  /**
   * Parameters follow the field order and bind passes arguments by position, so reordering one
   * list without the other would silently swap views of the same type.
   */
  private QuizFragmentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewOptionA, @NonNull CardView cardViewOptionB,
      @NonNull CardView cardViewOptionC, @NonNull CardView cardViewOptionD,
      @NonNull ShapeableImageView imageViewOptionA, @NonNull ShapeableImageView imageViewOptionB,
      @NonNull ShapeableImageView imageViewOptionC, @NonNull ShapeableImageView imageViewOptionD,
      @NonNull LinearLayoutCompat linearLayoutCompat3, @NonNull AppCompatTextView textViewCount,
      @NonNull AppCompatTextView textViewOptionA, @NonNull AppCompatTextView textViewOptionB,
      @NonNull AppCompatTextView textViewOptionC, @NonNull AppCompatTextView textViewOptionD,
      @NonNull AppCompatTextView textViewQuestion) {
    this.rootView = rootView;
    this.cardViewOptionA = cardViewOptionA;
    this.cardViewOptionB = cardViewOptionB;
    this.cardViewOptionC = cardViewOptionC;
    this.cardViewOptionD = cardViewOptionD;
    this.imageViewOptionA = imageViewOptionA;
    this.imageViewOptionB = imageViewOptionB;
    this.imageViewOptionC = imageViewOptionC;
    this.imageViewOptionD = imageViewOptionD;
    this.linearLayoutCompat3 = linearLayoutCompat3;
    this.textViewCount = textViewCount;
    this.textViewOptionA = textViewOptionA;
    this.textViewOptionB = textViewOptionB;
    this.textViewOptionC = textViewOptionC;
    this.textViewOptionD = textViewOptionD;
    this.textViewQuestion = textViewQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.quiz_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizFragmentMainBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out
    // of the block so its resource name can be reported.
    int id;
    // With fifteen lookups, order decides which id is reported: if imageViewOptionA and
    // textViewQuestion are both absent, the break at imageViewOptionA comes first and only that id
    // appears in the message.
    missingId: {
      id = R.id.cardViewOptionA;
      CardView cardViewOptionA = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOptionA == null) {
        break missingId;
      }

      id = R.id.cardViewOptionB;
      CardView cardViewOptionB = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOptionB == null) {
        break missingId;
      }

      id = R.id.cardViewOptionC;
      CardView cardViewOptionC = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOptionC == null) {
        break missingId;
      }

      id = R.id.cardViewOptionD;
      CardView cardViewOptionD = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOptionD == null) {
        break missingId;
      }

      id = R.id.imageViewOptionA;
      ShapeableImageView imageViewOptionA = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOptionA == null) {
        break missingId;
      }

      id = R.id.imageViewOptionB;
      ShapeableImageView imageViewOptionB = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOptionB == null) {
        break missingId;
      }

      id = R.id.imageViewOptionC;
      ShapeableImageView imageViewOptionC = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOptionC == null) {
        break missingId;
      }

      id = R.id.imageViewOptionD;
      ShapeableImageView imageViewOptionD = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOptionD == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat3;
      LinearLayoutCompat linearLayoutCompat3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat3 == null) {
        break missingId;
      }

      id = R.id.textViewCount;
      AppCompatTextView textViewCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewCount == null) {
        break missingId;
      }

      id = R.id.textViewOptionA;
      AppCompatTextView textViewOptionA = ViewBindings.findChildViewById(rootView, id);
      if (textViewOptionA == null) {
        break missingId;
      }

      id = R.id.textViewOptionB;
      AppCompatTextView textViewOptionB = ViewBindings.findChildViewById(rootView, id);
      if (textViewOptionB == null) {
        break missingId;
      }

      id = R.id.textViewOptionC;
      AppCompatTextView textViewOptionC = ViewBindings.findChildViewById(rootView, id);
      if (textViewOptionC == null) {
        break missingId;
      }

      id = R.id.textViewOptionD;
      AppCompatTextView textViewOptionD = ViewBindings.findChildViewById(rootView, id);
      if (textViewOptionD == null) {
        break missingId;
      }

      id = R.id.textViewQuestion;
      AppCompatTextView textViewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuestion == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root, and the arguments must match the constructor's
      // order exactly.
      return new QuizFragmentMainBinding((ConstraintLayout) rootView, cardViewOptionA, cardViewOptionB,
          cardViewOptionC, cardViewOptionD, imageViewOptionA, imageViewOptionB, imageViewOptionC,
          imageViewOptionD, linearLayoutCompat3, textViewCount, textViewOptionA, textViewOptionB,
          textViewOptionC, textViewOptionD, textViewQuestion);
    }
    // id holds the last id tried, which is the missing one; a missing count text, for example,
    // gives a message ending in id/textViewCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
