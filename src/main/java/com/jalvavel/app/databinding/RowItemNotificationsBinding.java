/*
 * Wraps one inflated row_item_notifications layout, whose root is a CardView, and exposes its five
 * required children as final fields. The inflate overloads inflate the layout and pass it to bind,
 * and bind can also be called on a view inflated elsewhere. bind checks every id in a fixed order
 * and throws on the first one that is absent, so an instance never carries a null reference.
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

public final class RowItemNotificationsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutMain;

  @NonNull
  public final AppCompatImageView imageViewNotifications;

  @NonNull
  public final AppCompatTextView textViewTime;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods without casting.
   */
  @NonNull
  public final View view;

  /**
   * Private. Instances come only from bind, after every lookup has succeeded.
   */
  private RowItemNotificationsBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLayoutMain,
      @NonNull AppCompatImageView imageViewNotifications,
      @NonNull AppCompatTextView textViewTime, @NonNull AppCompatTextView textViewTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.constraintLayoutMain = constraintLayoutMain;
    this.imageViewNotifications = imageViewNotifications;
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
  public static RowItemNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the row itself. The parent, if any,
    // only provides layout params, and attaching when asked needs a non-null parent.
    View root = inflater.inflate(R.layout.row_item_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id pointing at the missing view. For
    // example, if textViewTime is absent, constraintLayoutMain and imageViewNotifications are
    // found, id becomes R.id.textViewTime, and the block exits to the exception without checking
    // textViewTitle or view.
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

      // The cast fails with ClassCastException if the root is not a CardView.
      return new RowItemNotificationsBinding((CardView) rootView, constraintLayoutMain,
          imageViewNotifications, textViewTime, textViewTitle, view);
    }
    // The numeric id is turned into its resource name so the message reads as a name instead of an
    // int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
