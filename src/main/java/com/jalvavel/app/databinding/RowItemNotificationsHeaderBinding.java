/*
 * Wraps one inflated row_item_notifications_header layout: a CardView root with a single required
 * child, textViewDay. The inflate overloads end in bind. bind either returns a binding holding
 * both views or throws naming textViewDay when that view is absent.
 */
package com.jalvavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvavel.app.R;

public final class RowItemNotificationsHeaderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView textViewDay;

  private RowItemNotificationsHeaderBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView textViewDay) {
    this.rootView = rootView;
    this.textViewDay = textViewDay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemNotificationsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemNotificationsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the CardView itself is what bind receives. The parent only
    // supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_item_notifications_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemNotificationsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, id can hold nothing but R.id.textViewDay when the block is left by
    // break.
    missingId: {
      id = R.id.textViewDay;
      AppCompatTextView textViewDay = ViewBindings.findChildViewById(rootView, id);
      if (textViewDay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new RowItemNotificationsHeaderBinding((CardView) rootView, textViewDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
