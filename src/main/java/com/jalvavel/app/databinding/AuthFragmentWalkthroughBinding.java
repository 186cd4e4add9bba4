/*
 * Gives typed access to the walkthrough layout: a pager, three radio-button page indicators, a
 * next button and a skip text. An inflate overload creates the layout and passes the root to bind.
 * bind looks up each of the six children by id and constructs the binding only if all are found,
 * otherwise throwing with the missing id. Nothing here links the pager to the indicators, so
 * callers must keep their selection in step.
 */
package com.jalvavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvavel.app.R;

public final class AuthFragmentWalkthroughBinding implements ViewBinding {
  /**
   * Private root, typed as a ConstraintLayout and returned from getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonNext;

  /**
   * The three indicators are separate fields, not a group or array, so a different page count
   * needs both a layout change and new fields.
   */
  @NonNull
  public final AppCompatRadioButton indicator1;

  @NonNull
  public final AppCompatRadioButton indicator2;

  @NonNull
  public final AppCompatRadioButton indicator3;

  @NonNull
  public final AppCompatTextView textViewSkip;

  /**
   * The pager has no adapter set here; callers must supply one before it shows pages.
   */
  @NonNull
  public final ViewPager2 viewPagerWalkThrough;

  private AuthFragmentWalkthroughBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonNext, @NonNull AppCompatRadioButton indicator1,
      @NonNull AppCompatRadioButton indicator2, @NonNull AppCompatRadioButton indicator3,
      @NonNull AppCompatTextView textViewSkip, @NonNull ViewPager2 viewPagerWalkThrough) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.textViewSkip = textViewSkip;
    this.viewPagerWalkThrough = viewPagerWalkThrough;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthFragmentWalkthroughBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthFragmentWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned root is this layout's own view. A parent
    // passed in only provides layout params.
    View root = inflater.inflate(R.layout.auth_fragment_walkthrough, parent, false);
    // Passing true for attachToParent with a null parent fails with a NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthFragmentWalkthroughBinding bind(@NonNull View rootView) {
    // Set before each lookup so its value after a break identifies the child that was not found.
    int id;
    // Leaving the block by break reaches the throw. Example: with buttonNext and indicator1
    // present but indicator2 absent, id is R.id.indicator2 and that name appears in the message.
    missingId: {
      id = R.id.buttonNext;
      AppCompatButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.indicator1;
      AppCompatRadioButton indicator1 = ViewBindings.findChildViewById(rootView, id);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.indicator2;
      AppCompatRadioButton indicator2 = ViewBindings.findChildViewById(rootView, id);
      if (indicator2 == null) {
        break missingId;
      }

      id = R.id.indicator3;
      AppCompatRadioButton indicator3 = ViewBindings.findChildViewById(rootView, id);
      if (indicator3 == null) {
        break missingId;
      }

      id = R.id.textViewSkip;
      AppCompatTextView textViewSkip = ViewBindings.findChildViewById(rootView, id);
      if (textViewSkip == null) {
        break missingId;
      }

      id = R.id.viewPagerWalkThrough;
      ViewPager2 viewPagerWalkThrough = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerWalkThrough == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException.
      return new AuthFragmentWalkthroughBinding((ConstraintLayout) rootView, buttonNext, indicator1,
          indicator2, indicator3, textViewSkip, viewPagerWalkThrough);
    }
    // Looks up the resource name for the failing id to build the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
