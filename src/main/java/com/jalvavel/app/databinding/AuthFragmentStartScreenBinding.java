/*
 * Gives typed access to the start screen layout: a sign-in button, logo, helper and terms texts, a
 * top guideline and an included toolbar. inflate builds the layout and hands the root to bind.
 * bind looks up each child by id in a fixed order and wraps the toolbar view in
 * ToolbarMainBinding. It builds the instance only when every lookup succeeds; otherwise it throws
 * an exception naming the first missing id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvavel.app.R;

public final class AuthFragmentStartScreenBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton buttonSignIn;

  @NonNull
  public final AppCompatImageView imageViewLogo;

  @NonNull
  public final AppCompatTextView textViewHelper;

  @NonNull
  public final AppCompatTextView textViewTerms;

  /**
   * A nested binding for the included toolbar, so its own views are reached through this object
   * rather than directly.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  /**
   * A layout guideline found by id like the other children, so removing it from the layout makes
   * bind fail even though nothing is drawn for it.
   */
  @NonNull
  public final Guideline top;

  private AuthFragmentStartScreenBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton buttonSignIn, @NonNull AppCompatImageView imageViewLogo,
      @NonNull AppCompatTextView textViewHelper, @NonNull AppCompatTextView textViewTerms,
      @NonNull ToolbarMainBinding toolbar, @NonNull Guideline top) {
    this.rootView = rootView;
    this.buttonSignIn = buttonSignIn;
    this.imageViewLogo = imageViewLogo;
    this.textViewHelper = textViewHelper;
    this.textViewTerms = textViewTerms;
    this.toolbar = toolbar;
    this.top = top;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthFragmentStartScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller is responsible for adding the returned root to
    // a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthFragmentStartScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so the root returned is the layout's own view. A given
    // parent only lends its layout params.
    View root = inflater.inflate(R.layout.auth_fragment_start_screen, parent, false);
    // A true flag needs a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthFragmentStartScreenBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked for, so the throw below can name whichever lookup broke
    // out.
    int id;
    missingId: {
      id = R.id.buttonSignIn;
      AppCompatButton buttonSignIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignIn == null) {
        break missingId;
      }

      id = R.id.imageViewLogo;
      AppCompatImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.textViewHelper;
      AppCompatTextView textViewHelper = ViewBindings.findChildViewById(rootView, id);
      if (textViewHelper == null) {
        break missingId;
      }

      id = R.id.textViewTerms;
      AppCompatTextView textViewTerms = ViewBindings.findChildViewById(rootView, id);
      if (textViewTerms == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before top is checked, so if top is then missing, this result
      // is discarded and the error names R.id.top.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.top;
      Guideline top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // rootView must really be a NestedScrollView, or this cast throws ClassCastException.
      return new AuthFragmentStartScreenBinding((NestedScrollView) rootView, buttonSignIn,
          imageViewLogo, textViewHelper, textViewTerms, binding_toolbar, top);
    }
    // Resolves the id to a resource name so the thrown NullPointerException identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
