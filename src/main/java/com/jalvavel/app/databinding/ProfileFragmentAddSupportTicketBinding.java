/*
 * Wraps the profile_fragment_add_support_ticket layout, whose root is a NestedScrollView, in one
 * object with a final field for each required child. Either inflate method creates the tree and
 * hands it to bind, and bind may also be called directly on a tree inflated elsewhere. bind looks
 * up ten children by id. For the included toolbar, it passes the found view to
 * ToolbarMainBinding.bind, so the toolbar's own children are reached through that nested binding.
 * No field is nullable, so a missing child ends in an exception rather than a partial object.
 */
package com.jalvavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.jalvavel.app.R;

public final class ProfileFragmentAddSupportTicketBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteTextViewCategory;

  @NonNull
  public final AppCompatButton buttonSubmit;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextInputLayout textFieldDescription;

  @NonNull
  public final TextInputLayout textFieldIssueCategory;

  @NonNull
  public final TextInputLayout textFieldTitle;

  @NonNull
  public final AppCompatTextView textViewSupportTickets;

  /**
   * Holds a nested binding built from the view with id toolbar, not the view itself.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  private ProfileFragmentAddSupportTicketBinding(@NonNull NestedScrollView rootView,
      @NonNull AutoCompleteTextView autoCompleteTextViewCategory,
      @NonNull AppCompatButton buttonSubmit, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView imageView,
      @NonNull TextInputLayout textFieldDescription,
      @NonNull TextInputLayout textFieldIssueCategory, @NonNull TextInputLayout textFieldTitle,
      @NonNull AppCompatTextView textViewSupportTickets, @NonNull ToolbarMainBinding toolbar) {
    this.rootView = rootView;
    this.autoCompleteTextViewCategory = autoCompleteTextViewCategory;
    this.buttonSubmit = buttonSubmit;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageView = imageView;
    this.textFieldDescription = textFieldDescription;
    this.textFieldIssueCategory = textFieldIssueCategory;
    this.textFieldTitle = textFieldTitle;
    this.textViewSupportTickets = textViewSupportTickets;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFragmentAddSupportTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller adds the returned root wherever
    // it needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentAddSupportTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate from attaching, and the block below adds the root itself. That block
    // throws a NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.profile_fragment_add_support_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentAddSupportTicketBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.autoCompleteTextViewCategory;
      AutoCompleteTextView autoCompleteTextViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextViewCategory == null) {
        break missingId;
      }

      // The check order decides which name is reported: with both buttonSubmit and the toolbar
      // missing, buttonSubmit is named because it is looked up earlier.
      id = R.id.buttonSubmit;
      AppCompatButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      // Guidelines are found by id like any other view, so removing one from the layout also makes
      // bind fail.
      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textFieldDescription;
      TextInputLayout textFieldDescription = ViewBindings.findChildViewById(rootView, id);
      if (textFieldDescription == null) {
        break missingId;
      }

      id = R.id.textFieldIssueCategory;
      TextInputLayout textFieldIssueCategory = ViewBindings.findChildViewById(rootView, id);
      if (textFieldIssueCategory == null) {
        break missingId;
      }

      id = R.id.textFieldTitle;
      TextInputLayout textFieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (textFieldTitle == null) {
        break missingId;
      }

      id = R.id.textViewSupportTickets;
      AppCompatTextView textViewSupportTickets = ViewBindings.findChildViewById(rootView, id);
      if (textViewSupportTickets == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The include's root is bound only after it is found. An exception from this nested bind,
      // such as one for a child missing inside the toolbar, passes straight out of this method
      // because nothing here catches it.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      // Throws ClassCastException if rootView is not a NestedScrollView, even after all ten
      // lookups succeeded.
      return new ProfileFragmentAddSupportTicketBinding((NestedScrollView) rootView,
          autoCompleteTextViewCategory, buttonSubmit, guidelineEnd, guidelineStart, imageView,
          textFieldDescription, textFieldIssueCategory, textFieldTitle, textViewSupportTickets,
          binding_toolbar);
    }
    // The message names the single view whose lookup failed, e.g. "com.jalvavel.app:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
