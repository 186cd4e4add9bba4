/*
 * Binds the views of the home_subject_details_item layout, a CardView root holding chapter and
 * subject views, to typed final fields. inflate creates the layout unattached, attaches it to the
 * parent only when asked, then passes the root to bind. bind resolves eight ids in sequence and
 * returns a complete instance or throws NullPointerException naming the first id it could not
 * find. Unlike the subject row item binding, constraintLayoutMain here is a child found by id, not
 * the root itself.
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

public final class HomeSubjectDetailsItemBinding implements ViewBinding {
  /**
   * Root CardView returned by getRoot; constraintLayoutMain is a separate view beneath it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutMain;

  @NonNull
  public final AppCompatImageView imageViewChapter;

  /**
   * Must be a CircularImageProgressView in the layout; a view of another class under this id makes
   * bind throw ClassCastException.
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

  @NonNull
  public final AppCompatTextView textViewSubjectName;

  /**
   * Private, so the only way to get an instance is bind, which guarantees all arguments are
   * non-null.
   */
  private HomeSubjectDetailsItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLayoutMain,
      @NonNull AppCompatImageView imageViewChapter,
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

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSubjectDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSubjectDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the call yields the layout root itself;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.home_subject_details_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSubjectDetailsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // Unlike the subject row item, the main ConstraintLayout is looked up as a child, so a
      // layout without it fails here and the message names constraintLayoutMain.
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

      // Last lookup, so the error names textViewSubjectName only when every earlier id was found.
      id = R.id.textViewSubjectName;
      AppCompatTextView textViewSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubjectName == null) {
        break missingId;
      }

      // The root must be a CardView; any other type throws ClassCastException at this cast.
      return new HomeSubjectDetailsItemBinding((CardView) rootView, constraintLayoutMain,
          imageViewChapter, imageViewProgress, linearLayoutChapterNumber, textViewChapter,
          textViewChapterDisplay, textViewChapterName, textViewSubjectName);
    }
    // id is left at the failed lookup's value by the break, and getResourceName turns it into
    // readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
