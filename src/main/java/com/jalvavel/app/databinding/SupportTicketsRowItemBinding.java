/*
 * Holds typed references to the views of the support_tickets_row_item layout, so callers can reach
 * them without repeated lookups. Either inflate overload loads the layout and hands the root to
 * bind. bind finds each of the six required children by id and builds the binding only when all
 * are present, and getRoot then returns the CardView root. A missing child stops construction with
 * a NullPointerException naming the first absent id, so removing or renaming one of these ids in
 * the layout fails at bind time rather than later.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvavel.app.R;

public final class SupportTicketsRowItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the CardView the layout's root is cast
   * to in bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutMain;

  @NonNull
  public final AppCompatImageView imageViewIssueIcon;

  @NonNull
  public final AppCompatTextView textViewIssueStatus;

  @NonNull
  public final AppCompatTextView textViewTicketId;

  @NonNull
  public final AppCompatTextView textViewTimeStamp;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private SupportTicketsRowItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLayoutMain, @NonNull AppCompatImageView imageViewIssueIcon,
      @NonNull AppCompatTextView textViewIssueStatus, @NonNull AppCompatTextView textViewTicketId,
      @NonNull AppCompatTextView textViewTimeStamp, @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.constraintLayoutMain = constraintLayoutMain;
    this.imageViewIssueIcon = imageViewIssueIcon;
    this.textViewIssueStatus = textViewIssueStatus;
    this.textViewTicketId = textViewTicketId;
    this.textViewTimeStamp = textViewTimeStamp;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportTicketsRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout params from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportTicketsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it. Attaching here would make inflate return the parent instead of the row's root, and bind
    // would then search the wrong view.
    View root = inflater.inflate(R.layout.support_tickets_row_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportTicketsRowItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step assigns id before searching. For example, if textViewTicketId is absent, the first
    // three lookups succeed, id holds R.id.textViewTicketId at the break, and the message names
    // that entry; the remaining lookups never run.
    missingId: {
      id = R.id.constraintLayoutMain;
      ConstraintLayout constraintLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMain == null) {
        break missingId;
      }

      id = R.id.imageViewIssueIcon;
      AppCompatImageView imageViewIssueIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIssueIcon == null) {
        break missingId;
      }

      id = R.id.textViewIssueStatus;
      AppCompatTextView textViewIssueStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewIssueStatus == null) {
        break missingId;
      }

      id = R.id.textViewTicketId;
      AppCompatTextView textViewTicketId = ViewBindings.findChildViewById(rootView, id);
      if (textViewTicketId == null) {
        break missingId;
      }

      id = R.id.textViewTimeStamp;
      AppCompatTextView textViewTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeStamp == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null; the cast throws ClassCastException
      // if the given root is not a CardView.
      return new SupportTicketsRowItemBinding((CardView) rootView, constraintLayoutMain,
          imageViewIssueIcon, textViewIssueStatus, textViewTicketId, textViewTimeStamp,
          textViewTitle);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
