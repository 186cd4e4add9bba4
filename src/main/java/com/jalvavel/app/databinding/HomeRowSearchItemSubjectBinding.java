/*
 * Binds the home_row_search_item_subject layout: a ConstraintLayout root with two text views,
 * textViewTitle and textViewVideos. inflate produces the tree and bind locates both children by
 * id. bind returns a binding only if both exist, and otherwise throws a NullPointerException
 * naming the first one missing.
 */
package com.jalvavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvavel.app.R;

public final class HomeRowSearchItemSubjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final AppCompatTextView textViewVideos;

  /**
   * Private; bind calls it only after both text views were found.
   */
  private HomeRowSearchItemSubjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textViewTitle, @NonNull AppCompatTextView textViewVideos) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
    this.textViewVideos = textViewVideos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRowSearchItemSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRowSearchItemSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_row_search_item_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRowSearchItemSubjectBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names it in the error below.
    int id;
    // textViewTitle is checked first, so if both children are absent the error names it and
    // textViewVideos is never searched.
    missingId: {
      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewVideos;
      AppCompatTextView textViewVideos = ViewBindings.findChildViewById(rootView, id);
      if (textViewVideos == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other
      // class.
      return new HomeRowSearchItemSubjectBinding((ConstraintLayout) rootView, textViewTitle,
          textViewVideos);
    }
    // Converts the failing id into its package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
