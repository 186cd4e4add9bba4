/*
 * Binds the views of the home_row_subject_item layout, whose root is a ConstraintLayout, to typed
 * final fields. inflate builds the layout without attaching it, adds it to the parent only on
 * request, then delegates to bind. bind looks up seven child ids in order and either builds the
 * instance or throws naming the first missing one. The root also serves as constraintLayoutMain,
 * so that field and getRoot return the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvavel.app.R;
import com.jalvavel.widget.CircularImageProgressView;

public final class HomeRowSubjectItemBinding implements ViewBinding {
  /**
   * Same object as constraintLayoutMain, since bind passes the one cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutMain;

  @NonNull
  public final AppCompatImageView imageViewBackground;

  @NonNull
  public final AppCompatImageView imageViewChapter;

  /**
   * Typed as the project's own CircularImageProgressView, so the view with this id in the layout
   * must be of that class or bind fails with ClassCastException.
   */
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

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private HomeRowSubjectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutMain,
      @NonNull AppCompatImageView imageViewBackground, @NonNull AppCompatImageView imageViewChapter,
      @NonNull CircularImageProgressView imageViewProgress,
      @NonNull LinearLayoutCompat linearLayoutChapterNumber,
      @NonNull AppCompatTextView textViewChapter, @NonNull AppCompatTextView textViewChapterDisplay,
      @NonNull AppCompatTextView textViewChapterName) {
    this.rootView = rootView;
    this.constraintLayoutMain = constraintLayoutMain;
    this.imageViewBackground = imageViewBackground;
    this.imageViewChapter = imageViewChapter;
    this.imageViewProgress = imageViewProgress;
    this.linearLayoutChapterNumber = linearLayoutChapterNumber;
    this.textViewChapter = textViewChapter;
    this.textViewChapterDisplay = textViewChapterDisplay;
    this.textViewChapterName = textViewChapterName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRowSubjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent for layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRowSubjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the returned View is the layout root; the
    // parent, if any, contributes layout params only.
    View root = inflater.inflate(R.layout.home_row_subject_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRowSubjectItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // Not looked up by id: the root itself is cast to ConstraintLayout and reused. This step can
      // therefore never take the missing-id path, and a root of another type throws
      // ClassCastException here before any lookup.
      ConstraintLayout constraintLayoutMain = (ConstraintLayout) rootView;

      // Lookups run in field order, and the first null decides the reported id; if
      // imageViewChapter and textViewChapterName were both absent, the message would name
      // imageViewChapter.
      id = R.id.imageViewBackground;
      AppCompatImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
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

      // Casts the same root a second time, so rootView and constraintLayoutMain end up identical.
      return new HomeRowSubjectItemBinding((ConstraintLayout) rootView, constraintLayoutMain,
          imageViewBackground, imageViewChapter, imageViewProgress, linearLayoutChapterNumber,
          textViewChapter, textViewChapterDisplay, textViewChapterName);
    }
    // Only reachable by break, so id holds the id of the lookup that returned null;
    // getResourceName converts it to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
