/*
 * Gives typed, non-null access to the root and sixteen child views of the fragment_leader_board
 * layout, so callers need no repeated findViewById calls. Either inflate overload builds the view
 * tree and then hands it to bind. bind looks up every child by id and only then calls the private
 * constructor; it can also be called directly on a view inflated elsewhere. The binding holds
 * references only and keeps no other state, so each inflate or bind call yields a fresh object
 * tied to one view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalvavel.app.R;

public final class FragmentLeaderBoardBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root it receives to ConstraintLayout only after every
   * child lookup has succeeded, so a missing child is reported before a wrong root type could
   * raise ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is non-null in any instance, because the private constructor is called only
   * at the end of bind, once each lookup has returned a view.
   */
  @NonNull
  public final ShapeableImageView circleImageBlue;

  @NonNull
  public final ShapeableImageView circleImageGreen;

  @NonNull
  public final ShapeableImageView circleImageYellow;

  /**
   * Guidelines are bound as required views like the rest, so deleting either one from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline guidLine1;

  @NonNull
  public final Guideline guidLine2;

  @NonNull
  public final AppCompatImageView imageViewKing;

  @NonNull
  public final ShapeableImageView imageViewProfile;

  @NonNull
  public final ShapeableImageView imageViewProfile2;

  @NonNull
  public final ShapeableImageView imageViewProfile3;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final AppCompatTextView textViewName1;

  @NonNull
  public final AppCompatTextView textViewName2;

  @NonNull
  public final AppCompatTextView textViewName3;

  @NonNull
  public final AppCompatTextView textViewScore1;

  @NonNull
  public final AppCompatTextView textViewScore2;

  @NonNull
  public final AppCompatTextView textViewScore3;

  /**
   * Arguments arrive in the same order bind looks the views up; the constructor only stores them
   * and does no checks of its own.
   */
  private FragmentLeaderBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView circleImageBlue, @NonNull ShapeableImageView circleImageGreen,
      @NonNull ShapeableImageView circleImageYellow, @NonNull Guideline guidLine1,
      @NonNull Guideline guidLine2, @NonNull AppCompatImageView imageViewKing,
      @NonNull ShapeableImageView imageViewProfile, @NonNull ShapeableImageView imageViewProfile2,
      @NonNull ShapeableImageView imageViewProfile3, @NonNull RecyclerView recyclerView2,
      @NonNull AppCompatTextView textViewName1, @NonNull AppCompatTextView textViewName2,
      @NonNull AppCompatTextView textViewName3, @NonNull AppCompatTextView textViewScore1,
      @NonNull AppCompatTextView textViewScore2, @NonNull AppCompatTextView textViewScore3) {
    this.rootView = rootView;
    this.circleImageBlue = circleImageBlue;
    this.circleImageGreen = circleImageGreen;
    this.circleImageYellow = circleImageYellow;
    this.guidLine1 = guidLine1;
    this.guidLine2 = guidLine2;
    this.imageViewKing = imageViewKing;
    this.imageViewProfile = imageViewProfile;
    this.imageViewProfile2 = imageViewProfile2;
    this.imageViewProfile3 = imageViewProfile3;
    this.recyclerView2 = recyclerView2;
    this.textViewName1 = textViewName1;
    this.textViewName2 = textViewName2;
    this.textViewName3 = textViewName3;
    this.textViewScore1 = textViewScore1;
    this.textViewScore2 = textViewScore2;
    this.textViewScore3 = textViewScore3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added to it
   * directly.
   */
  @NonNull
  public static FragmentLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply LayoutParams while the
    // inflater returns the layout root itself rather than the parent; attaching is then done by
    // hand just below.
    View root = inflater.inflate(R.layout.fragment_leader_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree inflated elsewhere, such as a fragment's existing view, as long as it comes
   * from this layout; it throws NullPointerException rather than returning null when a view is
   * absent.
   */
  @NonNull
  public static FragmentLeaderBoardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A break leaves this labeled block early, skips the return and falls through to the throw
    // with id still holding the id last tried. The local variable missingId below does not clash
    // with the label, because Java keeps labels in a separate namespace.
    missingId: {
      id = R.id.circleImageBlue;
      ShapeableImageView circleImageBlue = ViewBindings.findChildViewById(rootView, id);
      if (circleImageBlue == null) {
        break missingId;
      }

      id = R.id.circleImageGreen;
      ShapeableImageView circleImageGreen = ViewBindings.findChildViewById(rootView, id);
      if (circleImageGreen == null) {
        break missingId;
      }

      id = R.id.circleImageYellow;
      ShapeableImageView circleImageYellow = ViewBindings.findChildViewById(rootView, id);
      if (circleImageYellow == null) {
        break missingId;
      }

      id = R.id.guidLine1;
      Guideline guidLine1 = ViewBindings.findChildViewById(rootView, id);
      if (guidLine1 == null) {
        break missingId;
      }

      id = R.id.guidLine2;
      Guideline guidLine2 = ViewBindings.findChildViewById(rootView, id);
      if (guidLine2 == null) {
        break missingId;
      }

      id = R.id.imageViewKing;
      AppCompatImageView imageViewKing = ViewBindings.findChildViewById(rootView, id);
      if (imageViewKing == null) {
        break missingId;
      }

      id = R.id.imageViewProfile;
      ShapeableImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.imageViewProfile2;
      ShapeableImageView imageViewProfile2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile2 == null) {
        break missingId;
      }

      id = R.id.imageViewProfile3;
      ShapeableImageView imageViewProfile3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile3 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.textViewName1;
      AppCompatTextView textViewName1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewName1 == null) {
        break missingId;
      }

      id = R.id.textViewName2;
      AppCompatTextView textViewName2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewName2 == null) {
        break missingId;
      }

      id = R.id.textViewName3;
      AppCompatTextView textViewName3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewName3 == null) {
        break missingId;
      }

      id = R.id.textViewScore1;
      AppCompatTextView textViewScore1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewScore1 == null) {
        break missingId;
      }

      id = R.id.textViewScore2;
      AppCompatTextView textViewScore2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewScore2 == null) {
        break missingId;
      }

      id = R.id.textViewScore3;
      AppCompatTextView textViewScore3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewScore3 == null) {
        break missingId;
      }

      return new FragmentLeaderBoardBinding((ConstraintLayout) rootView, circleImageBlue,
          circleImageGreen, circleImageYellow, guidLine1, guidLine2, imageViewKing,
          imageViewProfile, imageViewProfile2, imageViewProfile3, recyclerView2, textViewName1,
          textViewName2, textViewName3, textViewScore1, textViewScore2, textViewScore3);
    }
    // Worked case: the three circle images are found but guidLine1 is missing, so id is
    // R.id.guidLine1 when the block is left, and getResourceName gives a name of the form
    // package:id/guidLine1. Only that first missing id is reported, even if later ones are missing
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
