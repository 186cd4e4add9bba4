/*
 * Wraps one inflated row_item_notifications_with_image layout and exposes its seven required
 * children, with the CardView itself as the root. It carries the same five children as
 * RowItemNotificationsBinding plus imageViewNotificationsImage and imageViewPlay; the latter is a
 * CircleImageView from the de.hdodenhof library. Both inflate overloads inflate the layout and
 * hand the result to bind. bind finds each child by id in a fixed order and throws on the first
 * one missing, so no field of a built instance is null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvavel.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowItemNotificationsWithImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutMain;

  @NonNull
  public final AppCompatImageView imageViewNotifications;

  @NonNull
  public final AppCompatImageView imageViewNotificationsImage;

  /**
   * Declared as CircleImageView, so bind's lookup result is assigned to that type. A different
   * widget under this id would fail at that assignment with ClassCastException.
   */
  @NonNull
  public final CircleImageView imageViewPlay;

  @NonNull
  public final AppCompatTextView textViewTime;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Plain View, with no widget-specific type.
   */
  @NonNull
  public final View view;

  /**
   * Private. Only bind creates instances, after all seven lookups succeed.
   */
  private RowItemNotificationsWithImageBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLayoutMain,
      @NonNull AppCompatImageView imageViewNotifications,
      @NonNull AppCompatImageView imageViewNotificationsImage,
      @NonNull CircleImageView imageViewPlay, @NonNull AppCompatTextView textViewTime,
      @NonNull AppCompatTextView textViewTitle, @NonNull View view) {
    this.rootView = rootView;
    this.constraintLayoutMain = constraintLayoutMain;
    this.imageViewNotifications = imageViewNotifications;
    this.imageViewNotificationsImage = imageViewNotificationsImage;
    this.imageViewPlay = imageViewPlay;
    this.textViewTime = textViewTime;
    this.textViewTitle = textViewTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemNotificationsWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemNotificationsWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the CardView, not the parent. Attaching
    // happens below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.row_item_notifications_with_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemNotificationsWithImageBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so when a break exits the block, id names the view that
    // failed. For example, if imageViewPlay is missing, the first three lookups pass, id becomes
    // R.id.imageViewPlay, and the exception below names it. The later ids are never checked.
    missingId: {
      id = R.id.constraintLayoutMain;
      ConstraintLayout constraintLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMain == null) {
        break missingId;
      }

      id = R.id.imageViewNotifications;
      AppCompatImageView imageViewNotifications = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNotifications == null) {
        break missingId;
      }

      id = R.id.imageViewNotificationsImage;
      AppCompatImageView imageViewNotificationsImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNotificationsImage == null) {
        break missingId;
      }

      id = R.id.imageViewPlay;
      CircleImageView imageViewPlay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlay == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      AppCompatTextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws ClassCastException.
      return new RowItemNotificationsWithImageBinding((CardView) rootView, constraintLayoutMain,
          imageViewNotifications, imageViewNotificationsImage, imageViewPlay, textViewTime,
          textViewTitle, view);
    }
    // The missing id is turned into its resource name so the message shows a readable name instead
    // of an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
