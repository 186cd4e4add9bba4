/*
 * Gives typed access to the home_row_continue_watching_item layout: a CardView root plus eight
 * children, among them a ConstraintLayout, a LinearLayoutCompat, four text views and a
 * CircularImageProgressView. inflate creates the view tree and passes it to bind. bind can also be
 * called directly on a tree that was inflated elsewhere. bind resolves the children one at a time
 * and constructs the binding only after the last one is found, so a returned binding never has a
 * null field. The first absent child stops the lookup and is reported by its resource name in a
 * NullPointerException.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvavel.app.R;
import com.jalvavel.widget.CircularImageProgressView;

public final class HomeRowContinueWatchingItemBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; bind casts the tree root to CardView before storing it here.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutMain;

  @NonNull
  public final AppCompatImageView imageViewChapter;

  @NonNull
  public final CircularImageProgressView imageViewProgress;

  @NonNull
  public final LinearLayoutCompat linearLayoutChapterNumber;

  @NonNull
  public final AppCompatTextView textViewChapter;

  @NonNull
  public final AppCompatTextView textViewChapterDisplay;

  @NonNull
  public final AppCompatTextView textViewChapterName;

  @NonNull
  public final AppCompatTextView textViewSubjectName;

  /**
   * Private; bind is its only caller, and it fills every field once.
   */
  private HomeRowContinueWatchingItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLayoutMain, @NonNull AppCompatImageView imageViewChapter,
      @NonNull CircularImageProgressView imageViewProgress,
      @NonNull LinearLayoutCompat linearLayoutChapterNumber,
      @NonNull AppCompatTextView textViewChapter, @NonNull AppCompatTextView textViewChapterDisplay,
      @NonNull AppCompatTextView textViewChapterName,
      @NonNull AppCompatTextView textViewSubjectName) {
    this.rootView = rootView;
    this.constraintLayoutMain = constraintLayoutMain;
    this.imageViewChapter = imageViewChapter;
    this.imageViewProgress = imageViewProgress;
    this.linearLayoutChapterNumber = linearLayoutChapterNumber;
    this.textViewChapter = textViewChapter;
    this.textViewChapterDisplay = textViewChapterDisplay;
    this.textViewChapterName = textViewChapterName;
    this.textViewSubjectName = textViewSubjectName;
  }

  /**
   * Returns the CardView type instead of plain View, so card-specific calls need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached inflate with a null parent; the caller must add the returned root to
   * a container itself.
   */
  @NonNull
  public static HomeRowContinueWatchingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRowContinueWatchingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it returns this layout's root and not the parent;
    // parent is used only to build layout params.
    View root = inflater.inflate(R.layout.home_row_continue_watching_item, parent, false);
    // addView runs on parent without a null check, so attaching requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRowContinueWatchingItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names it in the error below.
    int id;
    // The lookups run in a fixed order and stop at the first null; for example, with both
    // imageViewChapter and textViewChapter absent, id still holds R.id.imageViewChapter, so only
    // that child is named.
    missingId: {
      id = R.id.constraintLayoutMain;
      ConstraintLayout constraintLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMain == null) {
        break missingId;
      }

      id = R.id.imageViewChapter;
      AppCompatImageView imageViewChapter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChapter == null) {
        break missingId;
      }

      id = R.id.imageViewProgress;
      // findChildViewById is generic, so a view with this id but of another class fails with
      // ClassCastException at this assignment, not with the missing-view error.
      CircularImageProgressView imageViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProgress == null) {
        break missingId;
      }

      id = R.id.linearLayoutChapterNumber;
      LinearLayoutCompat linearLayoutChapterNumber = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutChapterNumber == null) {
        break missingId;
      }

      id = R.id.textViewChapter;
      AppCompatTextView textViewChapter = ViewBindings.findChildViewById(rootView, id);
      if (textViewChapter == null) {
        break missingId;
      }

      id = R.id.textViewChapterDisplay;
      AppCompatTextView textViewChapterDisplay = ViewBindings.findChildViewById(rootView, id);
      if (textViewChapterDisplay == null) {
        break missingId;
      }

      id = R.id.textViewChapterName;
      AppCompatTextView textViewChapterName = ViewBindings.findChildViewById(rootView, id);
      if (textViewChapterName == null) {
        break missingId;
      }

      id = R.id.textViewSubjectName;
      AppCompatTextView textViewSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubjectName == null) {
        break missingId;
      }

      // Only reached after all eight children were found; a root that is not a CardView makes this
      // cast throw ClassCastException.
      return new HomeRowContinueWatchingItemBinding((CardView) rootView, constraintLayoutMain,
          imageViewChapter, imageViewProgress, linearLayoutChapterNumber, textViewChapter,
          textViewChapterDisplay, textViewChapterName, textViewSubjectName);
    }
    // The numeric id becomes a readable package:type/name string so the exception shows which
    // layout child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
