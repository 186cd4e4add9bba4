/*
 * Connects the views of the profile_fragment_support_ticket_details layout to typed, final fields.
 * Both inflate overloads inflate that layout and pass its root to bind, which looks up each
 * required child by ID in field order. bind throws a NullPointerException naming the first absent
 * view, or else builds the binding through the private constructor. The toolbar is stored as a
 * nested ToolbarTitleBinding built from the view under R.id.toolbar, a different toolbar binding
 * type from the ToolbarMainBinding used by the settings binding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jalvavel.app.R;

public final class ProfileFragmentSupportTicketDetailsBinding implements ViewBinding {
  /**
   * The root given to bind, returned by getRoot; bind's cast means it must itself be a
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton buttonDeleteSupportTicket;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imageViewIssueIcon;

  @NonNull
  public final AppCompatTextView textViewDetails;

  @NonNull
  public final AppCompatTextView textViewIssueStatus;

  @NonNull
  public final AppCompatTextView textViewTicketCategory;

  @NonNull
  public final AppCompatTextView textViewTicketId;

  @NonNull
  public final AppCompatTextView textViewTicketTitle;

  @NonNull
  public final AppCompatTextView textViewTimeStamp;

  /**
   * Nested binding for the toolbar subtree, built by ToolbarTitleBinding.bind; the toolbar's own
   * widgets are reached through it.
   */
  @NonNull
  public final ToolbarTitleBinding toolbar;

  /**
   * Private, so bind is the only caller, and it passes only references already checked to be
   * non-null.
   */
  private ProfileFragmentSupportTicketDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton buttonDeleteSupportTicket, @NonNull CardView cardView4,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView imageViewIssueIcon, @NonNull AppCompatTextView textViewDetails,
      @NonNull AppCompatTextView textViewIssueStatus,
      @NonNull AppCompatTextView textViewTicketCategory,
      @NonNull AppCompatTextView textViewTicketId, @NonNull AppCompatTextView textViewTicketTitle,
      @NonNull AppCompatTextView textViewTimeStamp, @NonNull ToolbarTitleBinding toolbar) {
    this.rootView = rootView;
    this.buttonDeleteSupportTicket = buttonDeleteSupportTicket;
    this.cardView4 = cardView4;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageViewIssueIcon = imageViewIssueIcon;
    this.textViewDetails = textViewDetails;
    this.textViewIssueStatus = textViewIssueStatus;
    this.textViewTicketCategory = textViewTicketCategory;
    this.textViewTicketId = textViewTicketId;
    this.textViewTicketTitle = textViewTicketTitle;
    this.textViewTimeStamp = textViewTimeStamp;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFragmentSupportTicketDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached, the same as inflate(inflater, null,
    // false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentSupportTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root rather than the
    // parent; the parent only supplies layout params, and attachToParent set to true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.profile_fragment_support_ticket_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs twelve lookups in field order, the toolbar last. For example, if only textViewTimeStamp
   * is missing, the ten earlier lookups succeed, the break leaves id at R.id.textViewTimeStamp,
   * and the toolbar is never looked up.
   */
  @NonNull
  public static ProfileFragmentSupportTicketDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception below.
    int id;
    // break missingId skips the return at the end of this block, so only a failed lookup reaches
    // the code that follows.
    missingId: {
      id = R.id.buttonDeleteSupportTicket;
      MaterialButton buttonDeleteSupportTicket = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteSupportTicket == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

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

      id = R.id.imageViewIssueIcon;
      AppCompatImageView imageViewIssueIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIssueIcon == null) {
        break missingId;
      }

      id = R.id.textViewDetails;
      AppCompatTextView textViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetails == null) {
        break missingId;
      }

      id = R.id.textViewIssueStatus;
      AppCompatTextView textViewIssueStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewIssueStatus == null) {
        break missingId;
      }

      id = R.id.textViewTicketCategory;
      AppCompatTextView textViewTicketCategory = ViewBindings.findChildViewById(rootView, id);
      if (textViewTicketCategory == null) {
        break missingId;
      }

      id = R.id.textViewTicketId;
      AppCompatTextView textViewTicketId = ViewBindings.findChildViewById(rootView, id);
      if (textViewTicketId == null) {
        break missingId;
      }

      id = R.id.textViewTicketTitle;
      AppCompatTextView textViewTicketTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTicketTitle == null) {
        break missingId;
      }

      id = R.id.textViewTimeStamp;
      AppCompatTextView textViewTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeStamp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Only the presence of this root is checked here; ToolbarTitleBinding.bind then binds the
      // views inside it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarTitleBinding binding_toolbar = ToolbarTitleBinding.bind(toolbar);

      // Reached only after every lookup succeeded, and the cast of the root to NestedScrollView
      // happens here.
      return new ProfileFragmentSupportTicketDetailsBinding((NestedScrollView) rootView,
          buttonDeleteSupportTicket, cardView4, guidelineEnd, guidelineStart, imageViewIssueIcon,
          textViewDetails, textViewIssueStatus, textViewTicketCategory, textViewTicketId,
          textViewTicketTitle, textViewTimeStamp, binding_toolbar);
    }
    // Names the failing view in package:type/entry form, for example
    // "com.jalvavel.app:id/cardView4" if cardView4 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
