/*
 * Binds the fragment_plan layout: a ConstraintLayout root with an AppCompatButton, an
 * AppCompatImageView and a ViewPager2, each of them required. inflate builds the tree and calls
 * bind, which looks up the three children and builds the binding only if all of them exist.
 */
package com.jalvavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvavel.app.R;

public final class FragmentPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonAddNewTicket;

  @NonNull
  public final AppCompatImageView buttonBack;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonAddNewTicket, @NonNull AppCompatImageView buttonBack,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.buttonAddNewTicket = buttonAddNewTicket;
    this.buttonBack = buttonBack;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout root, not the parent, is returned. When attachToParent
    // is true, the root is then added to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The order is buttonAddNewTicket, buttonBack, viewPager, so if both buttonBack and
      // viewPager are absent, only buttonBack is named in the exception.
      id = R.id.buttonAddNewTicket;
      AppCompatButton buttonAddNewTicket = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddNewTicket == null) {
        break missingId;
      }

      id = R.id.buttonBack;
      AppCompatImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found.
      return new FragmentPlanBinding((ConstraintLayout) rootView, buttonAddNewTicket, buttonBack,
          viewPager);
    }
    // id still holds the last id tried when the block is left by break, and getResourceName turns
    // it into a readable name of the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
