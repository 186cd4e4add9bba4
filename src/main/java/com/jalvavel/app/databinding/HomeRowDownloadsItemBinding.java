/*
 * Binds the home_row_downloads_item layout: a CardView root with two image views, two text views
 * and one plain View, each looked up by id. inflate builds the tree and bind resolves the children
 * in declaration order. The binding is constructed only if all five children resolve; otherwise
 * bind throws a NullPointerException naming the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvavel.app.R;

public final class HomeRowDownloadsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imageViewMore;

  @NonNull
  public final AppCompatImageView imageViewNotifications;

  @NonNull
  public final AppCompatTextView textViewSubjectAndChapter;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Declared as plain View, so whatever class carries the id view will bind, and callers get only
   * View methods on it.
   */
  @NonNull
  public final View view;

  /**
   * Private; instances come only from bind, once all five children are resolved.
   */
  private HomeRowDownloadsItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imageViewMore,
      @NonNull AppCompatImageView imageViewNotifications,
      @NonNull AppCompatTextView textViewSubjectAndChapter,
      @NonNull AppCompatTextView textViewTitle, @NonNull View view) {
    this.rootView = rootView;
    this.imageViewMore = imageViewMore;
    this.imageViewNotifications = imageViewNotifications;
    this.textViewSubjectAndChapter = textViewSubjectAndChapter;
    this.textViewTitle = textViewTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRowDownloadsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null or addView fails; with false, the root is
   * returned unattached.
   */
  @NonNull
  public static HomeRowDownloadsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, which would return the parent instead of this
    // layout's root.
    View root = inflater.inflate(R.layout.home_row_downloads_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRowDownloadsItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names it in the error below.
    int id;
    // Lookups stop at the first null; if imageViewNotifications is absent, id is
    // R.id.imageViewNotifications and the later three are never searched.
    missingId: {
      id = R.id.imageViewMore;
      AppCompatImageView imageViewMore = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMore == null) {
        break missingId;
      }

      id = R.id.imageViewNotifications;
      AppCompatImageView imageViewNotifications = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNotifications == null) {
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

      // Searched last, so when both this and textViewTitle are absent the error names
      // textViewTitle.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The CardView cast throws ClassCastException if the layout root is of another class.
      return new HomeRowDownloadsItemBinding((CardView) rootView, imageViewMore,
          imageViewNotifications, textViewSubjectAndChapter, textViewTitle, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
