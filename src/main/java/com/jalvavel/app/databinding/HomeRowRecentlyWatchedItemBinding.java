/*
 * Binds the home_row_recently_watched_item layout: a CardView root plus eight children, among them
 * a CircleImageView, a ConstraintLayout, a LinearLayoutCompat and four text views. inflate turns
 * the layout into views and passes the root to bind. bind can also wrap a tree that was inflated
 * elsewhere. bind finds each child by id in a fixed order and creates the binding only when every
 * lookup succeeds. A missing child ends the search with a NullPointerException carrying that
 * child's resource name.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class HomeRowRecentlyWatchedItemBinding implements ViewBinding {
  /**
   * Exposed only via getRoot; stored as CardView after bind's cast succeeds.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutMain;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final AppCompatImageView imageViewChapter;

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
   * Private constructor, filled once by bind; the final fields never change afterwards.
   */
  private HomeRowRecentlyWatchedItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLayoutMain, @NonNull CircleImageView image,
      @NonNull AppCompatImageView imageViewChapter,
      @NonNull LinearLayoutCompat linearLayoutChapterNumber,
      @NonNull AppCompatTextView textViewChapter, @NonNull AppCompatTextView textViewChapterDisplay,
      @NonNull AppCompatTextView textViewChapterName,
      @NonNull AppCompatTextView textViewSubjectName) {
    this.rootView = rootView;
    this.constraintLayoutMain = constraintLayoutMain;
    this.image = image;
    this.imageViewChapter = imageViewChapter;
    this.linearLayoutChapterNumber = linearLayoutChapterNumber;
    this.textViewChapter = textViewChapter;
    this.textViewChapterDisplay = textViewChapterDisplay;
    this.textViewChapterName = textViewChapterName;
    this.textViewSubjectName = textViewSubjectName;
  }

  /**
   * Covariant override returning CardView, so callers avoid casting the ViewBinding root.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent, so the caller is responsible for placing the returned root.
   */
  @NonNull
  public static HomeRowRecentlyWatchedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRowRecentlyWatchedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, which keeps the return value as this layout's own
    // root for bind; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.home_row_recently_watched_item, parent, false);
    // attachToParent true with a null parent would make this addView call throw, so callers pair
    // true with a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRowRecentlyWatchedItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names it in the error below.
    int id;
    // The first child whose lookup returns null is the one reported; for example, if image and
    // textViewChapterName are both absent, id stays R.id.image.
    missingId: {
      id = R.id.constraintLayoutMain;
      ConstraintLayout constraintLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMain == null) {
        break missingId;
      }

      id = R.id.image;
      // Typed as the de.hdodenhof CircleImageView, so the view with id image must be that class or
      // a subclass, or this assignment throws ClassCastException.
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageViewChapter;
      AppCompatImageView imageViewChapter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChapter == null) {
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

      // Runs only when all eight children were found; the CardView cast fails with
      // ClassCastException for any other root class.
      return new HomeRowRecentlyWatchedItemBinding((CardView) rootView, constraintLayoutMain, image,
          imageViewChapter, linearLayoutChapterNumber, textViewChapter, textViewChapterDisplay,
          textViewChapterName, textViewSubjectName);
    }
    // The id is converted to its package:type/name resource name so the exception message
    // identifies the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
