/*
 * Holds typed references to the views of the planitem layout so callers can reach them without
 * repeated id lookups. Both inflate overloads end in bind, and bind is the only path to the
 * private constructor. bind resolves each child by id, and the object is created only once every
 * required child has been found. The root must be a ConstraintLayout, and all fields are final, so
 * a binding describes one inflated view tree for its whole life.
 */
package com.jalvavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvavel.app.R;

public final class PlanitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView batchImageView;

  @NonNull
  public final AppCompatButton buttonChoosePlan;

  @Nullable
  public final ConstraintLayout cLayout;

  @NonNull
  public final View cardView;

  @NonNull
  public final AppCompatImageView circleImage;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView planTextView;

  @NonNull
  public final AppCompatTextView priceTextView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the views exactly as bind found them; being private, it can only be reached through
   * bind's checks.
   */
  private PlanitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView batchImageView, @NonNull AppCompatButton buttonChoosePlan,
      @Nullable ConstraintLayout cLayout, @NonNull View cardView,
      @NonNull AppCompatImageView circleImage, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView planTextView, @NonNull AppCompatTextView priceTextView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.batchImageView = batchImageView;
    this.buttonChoosePlan = buttonChoosePlan;
    this.cLayout = cLayout;
    this.cardView = cardView;
    this.circleImage = circleImage;
    this.imageView = imageView;
    this.planTextView = planTextView;
    this.priceTextView = priceTextView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent is used only to build layout params, and
    // the addView below does the attaching. If attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.planitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanitemBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.batchImageView;
      AppCompatImageView batchImageView = ViewBindings.findChildViewById(rootView, id);
      if (batchImageView == null) {
        break missingId;
      }

      id = R.id.buttonChoosePlan;
      AppCompatButton buttonChoosePlan = ViewBindings.findChildViewById(rootView, id);
      if (buttonChoosePlan == null) {
        break missingId;
      }

      // Optional: not present in every layout variant.
      ConstraintLayout cLayout = ViewBindings.findChildViewById(rootView, R.id.cLayout);

      // Lookups stop at the first miss: if cardView and imageView were both absent, id would still
      // hold cardView's id when the block is left, so only that view is reported.
      id = R.id.cardView;
      View cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.circleImage;
      AppCompatImageView circleImage = ViewBindings.findChildViewById(rootView, id);
      if (circleImage == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.planTextView;
      AppCompatTextView planTextView = ViewBindings.findChildViewById(rootView, id);
      if (planTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      AppCompatTextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // even when every child was found.
      return new PlanitemBinding((ConstraintLayout) rootView, batchImageView, buttonChoosePlan,
          cLayout, cardView, circleImage, imageView, planTextView, priceTextView, recyclerView);
    }
    // Gives the full name, e.g. "com.jalvavel.app:id/cardView". It throws
    // Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding with a null required field ever reaches a caller; the caller
    // gets the missing view's resource name instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
