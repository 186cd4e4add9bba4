/*
 * Gives typed access to one walkthrough page layout: a logo, a page image, title and description
 * texts, and a top guideline. An inflate overload creates the layout and passes its root to bind.
 * bind looks up all five children by id and constructs an instance only when every one is found,
 * throwing otherwise with the id of the first missing view. The fields are public and final, so
 * callers fill in each page's content through them.
 */
package com.jalvavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvavel.app.R;

/**
 * Implements ViewBinding so its root is reachable through getRoot like the other bindings.
 */
public final class AuthItemWalkthroughBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewLogo;

  @NonNull
  public final AppCompatImageView imageViewWalkthrough;

  @NonNull
  public final AppCompatTextView textViewDescription;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * A layout guideline that bind requires by id, so the layout must keep it even though it draws
   * nothing.
   */
  @NonNull
  public final Guideline top;

  private AuthItemWalkthroughBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewLogo, @NonNull AppCompatImageView imageViewWalkthrough,
      @NonNull AppCompatTextView textViewDescription, @NonNull AppCompatTextView textViewTitle,
      @NonNull Guideline top) {
    this.rootView = rootView;
    this.imageViewLogo = imageViewLogo;
    this.imageViewWalkthrough = imageViewWalkthrough;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthItemWalkthroughBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the item's root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthItemWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent and no attachment gives the root the parent's layout params.
    // Containers that add child views themselves need this, and it still returns the item's own
    // root.
    View root = inflater.inflate(R.layout.auth_item_walkthrough, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthItemWalkthroughBinding bind(@NonNull View rootView) {
    // Holds the id being checked, updated before every lookup so the throw can report it.
    int id;
    // Any null lookup jumps past the return to the throw. Example: if imageViewLogo is found but
    // imageViewWalkthrough is not, id equals R.id.imageViewWalkthrough when the block is left.
    missingId: {
      id = R.id.imageViewLogo;
      AppCompatImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.imageViewWalkthrough;
      AppCompatImageView imageViewWalkthrough = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWalkthrough == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      AppCompatTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.top;
      Guideline top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AuthItemWalkthroughBinding((ConstraintLayout) rootView, imageViewLogo,
          imageViewWalkthrough, textViewDescription, textViewTitle, top);
    }
    // Turns the id into its resource name so the NullPointerException message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
