/*
 * Binds the home_row_search_item_chapter layout, whose root is a ConstraintLayout, to one image
 * view and two text views found by id. inflate builds the views and bind checks each child in
 * turn. The binding is created only when all three are present; otherwise the first missing one is
 * named in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvavel.app.R;

public final class HomeRowSearchItemChapterBinding implements ViewBinding {
  /**
   * A ConstraintLayout here, unlike the CardView roots of the row items, so getRoot and bind's
   * cast use that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewIcon;

  @NonNull
  public final AppCompatTextView textViewSubjectAndChapter;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private HomeRowSearchItemChapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewIcon,
      @NonNull AppCompatTextView textViewSubjectAndChapter,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewIcon = imageViewIcon;
    this.textViewSubjectAndChapter = textViewSubjectAndChapter;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRowSearchItemChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent makes addView throw; the root is otherwise
   * returned unattached.
   */
  @NonNull
  public static HomeRowSearchItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only for layout params; attaching is done separately so
    // that bind receives this layout's root.
    View root = inflater.inflate(R.layout.home_row_search_item_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRowSearchItemChapterBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names it in the error below.
    int id;
    // Children are checked in order; if imageViewIcon is absent, id is R.id.imageViewIcon and the
    // two text views are never searched.
    missingId: {
      id = R.id.imageViewIcon;
      AppCompatImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.textViewSubjectAndChapter;
      AppCompatTextView textViewSubjectAndChapter = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubjectAndChapter == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached with all three children found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new HomeRowSearchItemChapterBinding((ConstraintLayout) rootView, imageViewIcon,
          textViewSubjectAndChapter, textViewTitle);
    }
    // The integer id is resolved to its resource name so the message identifies which child the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
