/*
 * Binds the alert_success layout, whose CardView root holds a tick image, a helper text and a
 * title text. inflate always ends in bind, which finds the three children by ID in that order and
 * throws NullPointerException naming the first one it cannot find.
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

public final class AlertSuccessBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imageViewTick;

  @NonNull
  public final AppCompatTextView textViewHelper;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private AlertSuccessBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imageViewTick, @NonNull AppCompatTextView textViewHelper,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewTick = imageViewTick;
    this.textViewHelper = textViewHelper;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the card is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is added to parent only after inflation and only when attachToParent is true. A
    // null parent combined with true fails at addView.
    View root = inflater.inflate(R.layout.alert_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertSuccessBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the return to the throw below, with id still holding the ID that
    // failed.
    missingId: {
      id = R.id.imageViewTick;
      AppCompatImageView imageViewTick = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTick == null) {
        break missingId;
      }

      id = R.id.textViewHelper;
      AppCompatTextView textViewHelper = ViewBindings.findChildViewById(rootView, id);
      if (textViewHelper == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a CardView, even when all three children were
      // found.
      return new AlertSuccessBinding((CardView) rootView, imageViewTick, textViewHelper,
          textViewTitle);
    }
    // Turns the numeric ID into its resource name, so the error reads, for example, Missing
    // required view with ID: com.jalvavel.app:id/textViewTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
