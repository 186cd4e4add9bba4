/*
 * Binds the fragment_subscription_details layout: a button, a CardView, an image, four
 * ShapeableImageViews and eight AppCompatTextViews, plus a nested ToolbarTitleBinding for the
 * toolbar. inflate builds the view tree and hands it to bind, which resolves all fifteen plain
 * children by id. bind then finds the toolbar view and binds it through ToolbarTitleBinding.bind
 * before calling the private constructor. Any child that cannot be found stops the process with a
 * NullPointerException naming its id, so a returned binding never has a null field.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalvavel.app.R;

public final class FragmentSubscriptionDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the root passed to bind after it is cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonBuySubscription;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ShapeableImageView imageViewChecked;

  @NonNull
  public final ShapeableImageView imageViewChecked2;

  @NonNull
  public final ShapeableImageView imageViewChecked3;

  @NonNull
  public final ShapeableImageView imageViewChecked4;

  @NonNull
  public final AppCompatTextView textViewAccountCreation;

  @NonNull
  public final AppCompatTextView textViewAccountCreationAns;

  @NonNull
  public final AppCompatTextView textViewDateOfPurchaseAns;

  @NonNull
  public final AppCompatTextView textViewExpiryDateAns;

  @NonNull
  public final AppCompatTextView textViewExpiryDateOfFreeTrial;

  @NonNull
  public final AppCompatTextView textViewExpiryDateOfPurchase;

  @NonNull
  public final AppCompatTextView textViewExpiryDateOfSubscription;

  @NonNull
  public final AppCompatTextView textViewExpiryDateOfSubscriptionAns;

  /**
   * Holds a nested binding rather than a View: bind wraps the view with id toolbar in
   * ToolbarTitleBinding, so the toolbar's own children are reached through this object.
   */
  @NonNull
  public final ToolbarTitleBinding toolbar;

  /**
   * Takes the fifteen views and the nested toolbar binding in lookup order; it performs no checks
   * and relies on bind having found everything.
   */
  private FragmentSubscriptionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonBuySubscription, @NonNull CardView cardView,
      @NonNull AppCompatImageView imageView, @NonNull ShapeableImageView imageViewChecked,
      @NonNull ShapeableImageView imageViewChecked2, @NonNull ShapeableImageView imageViewChecked3,
      @NonNull ShapeableImageView imageViewChecked4,
      @NonNull AppCompatTextView textViewAccountCreation,
      @NonNull AppCompatTextView textViewAccountCreationAns,
      @NonNull AppCompatTextView textViewDateOfPurchaseAns,
      @NonNull AppCompatTextView textViewExpiryDateAns,
      @NonNull AppCompatTextView textViewExpiryDateOfFreeTrial,
      @NonNull AppCompatTextView textViewExpiryDateOfPurchase,
      @NonNull AppCompatTextView textViewExpiryDateOfSubscription,
      @NonNull AppCompatTextView textViewExpiryDateOfSubscriptionAns,
      @NonNull ToolbarTitleBinding toolbar) {
    this.rootView = rootView;
    this.buttonBuySubscription = buttonBuySubscription;
    this.cardView = cardView;
    this.imageView = imageView;
    this.imageViewChecked = imageViewChecked;
    this.imageViewChecked2 = imageViewChecked2;
    this.imageViewChecked3 = imageViewChecked3;
    this.imageViewChecked4 = imageViewChecked4;
    this.textViewAccountCreation = textViewAccountCreation;
    this.textViewAccountCreationAns = textViewAccountCreationAns;
    this.textViewDateOfPurchaseAns = textViewDateOfPurchaseAns;
    this.textViewExpiryDateAns = textViewExpiryDateAns;
    this.textViewExpiryDateOfFreeTrial = textViewExpiryDateOfFreeTrial;
    this.textViewExpiryDateOfPurchase = textViewExpiryDateOfPurchase;
    this.textViewExpiryDateOfSubscription = textViewExpiryDateOfSubscription;
    this.textViewExpiryDateOfSubscriptionAns = textViewExpiryDateOfSubscriptionAns;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape LayoutParams but returns the
    // layout root. The explicit addView below then attaches it, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_subscription_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Each failed lookup breaks out to the throw below with id set to the view it was seeking, so
    // lookups after it are never tried.
    missingId: {
      id = R.id.buttonBuySubscription;
      AppCompatButton buttonBuySubscription = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuySubscription == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewChecked;
      ShapeableImageView imageViewChecked = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChecked == null) {
        break missingId;
      }

      id = R.id.imageViewChecked2;
      ShapeableImageView imageViewChecked2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChecked2 == null) {
        break missingId;
      }

      id = R.id.imageViewChecked3;
      ShapeableImageView imageViewChecked3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChecked3 == null) {
        break missingId;
      }

      id = R.id.imageViewChecked4;
      ShapeableImageView imageViewChecked4 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChecked4 == null) {
        break missingId;
      }

      // The text views are looked up in this order: if textViewAccountCreation and
      // textViewExpiryDateAns are both absent, only textViewAccountCreation is reported, because
      // it comes first.
      id = R.id.textViewAccountCreation;
      AppCompatTextView textViewAccountCreation = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccountCreation == null) {
        break missingId;
      }

      id = R.id.textViewAccountCreationAns;
      AppCompatTextView textViewAccountCreationAns = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccountCreationAns == null) {
        break missingId;
      }

      id = R.id.textViewDateOfPurchaseAns;
      AppCompatTextView textViewDateOfPurchaseAns = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateOfPurchaseAns == null) {
        break missingId;
      }

      id = R.id.textViewExpiryDateAns;
      AppCompatTextView textViewExpiryDateAns = ViewBindings.findChildViewById(rootView, id);
      if (textViewExpiryDateAns == null) {
        break missingId;
      }

      id = R.id.textViewExpiryDateOfFreeTrial;
      AppCompatTextView textViewExpiryDateOfFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (textViewExpiryDateOfFreeTrial == null) {
        break missingId;
      }

      id = R.id.textViewExpiryDateOfPurchase;
      AppCompatTextView textViewExpiryDateOfPurchase = ViewBindings.findChildViewById(rootView, id);
      if (textViewExpiryDateOfPurchase == null) {
        break missingId;
      }

      id = R.id.textViewExpiryDateOfSubscription;
      AppCompatTextView textViewExpiryDateOfSubscription = ViewBindings.findChildViewById(rootView, id);
      if (textViewExpiryDateOfSubscription == null) {
        break missingId;
      }

      id = R.id.textViewExpiryDateOfSubscriptionAns;
      AppCompatTextView textViewExpiryDateOfSubscriptionAns = ViewBindings.findChildViewById(rootView, id);
      if (textViewExpiryDateOfSubscriptionAns == null) {
        break missingId;
      }

      // The toolbar is the last lookup, so any earlier missing view is reported before the nested
      // binding is attempted.
      id = R.id.toolbar;
      // Kept as a plain View only long enough to hand it to ToolbarTitleBinding.bind; the raw view
      // itself is not stored.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs after the null check, so ToolbarTitleBinding.bind always receives a non-null view,
      // and whatever it does with that subtree happens before this binding is constructed.
      ToolbarTitleBinding binding_toolbar = ToolbarTitleBinding.bind(toolbar);

      // The root is cast to ConstraintLayout here, after all sixteen lookups, so a root of another
      // type raises ClassCastException only once every child is present.
      return new FragmentSubscriptionDetailsBinding((ConstraintLayout) rootView,
          buttonBuySubscription, cardView, imageView, imageViewChecked, imageViewChecked2,
          imageViewChecked3, imageViewChecked4, textViewAccountCreation,
          textViewAccountCreationAns, textViewDateOfPurchaseAns, textViewExpiryDateAns,
          textViewExpiryDateOfFreeTrial, textViewExpiryDateOfPurchase,
          textViewExpiryDateOfSubscription, textViewExpiryDateOfSubscriptionAns, binding_toolbar);
    }
    // Worked case: every view through textViewExpiryDateAns is found but
    // textViewExpiryDateOfFreeTrial is missing. Then id equals R.id.textViewExpiryDateOfFreeTrial,
    // and getResourceName gives a message ending with package:id/textViewExpiryDateOfFreeTrial.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
