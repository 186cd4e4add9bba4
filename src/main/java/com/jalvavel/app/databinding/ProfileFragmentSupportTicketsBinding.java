/*
 * Binds the support-tickets layout, whose root is a NestedScrollView, to typed final fields so
 * callers reach its views without lookups by id. Either inflate overload inflates the layout and
 * hands the root to bind. bind finds all eight required children and wraps the included toolbar in
 * its own ToolbarTitleBinding. It builds the instance only when every child is present; otherwise
 * it throws, naming the first absent id. Fields are set once in the private constructor and never
 * change.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvavel.app.R;

public final class ProfileFragmentSupportTicketsBinding implements ViewBinding {
  /**
   * The inflated layout's top view, kept private and exposed only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatButton buttonAddNewTicket;

  @NonNull
  public final ConstraintLayout constraintLayoutNoDataView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final RecyclerView recyclerViewTickets;

  /**
   * Nested binding over the included toolbar layout, not the toolbar view itself; the toolbar's
   * own views are reached through this object.
   */
  @NonNull
  public final ToolbarTitleBinding toolbar;

  @NonNull
  public final AppCompatTextView tvNoResultFound;

  private ProfileFragmentSupportTicketsBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView appCompatImageView2,
      @NonNull AppCompatButton buttonAddNewTicket,
      @NonNull ConstraintLayout constraintLayoutNoDataView, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull RecyclerView recyclerViewTickets,
      @NonNull ToolbarTitleBinding toolbar, @NonNull AppCompatTextView tvNoResultFound) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.buttonAddNewTicket = buttonAddNewTicket;
    this.constraintLayoutNoDataView = constraintLayoutNoDataView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.recyclerViewTickets = recyclerViewTickets;
    this.toolbar = toolbar;
    this.tvNoResultFound = tvNoResultFound;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same view bind received, already cast to NestedScrollView.
    return rootView;
  }

  @NonNull
  public static ProfileFragmentSupportTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentSupportTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root from
    // parent without adding it yet; adding is done below. When attachToParent is true, parent must
    // be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.profile_fragment_support_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentSupportTicketsBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out
    // of the block so its resource name can be reported.
    int id;
    // The label and the String declared after the block share a name without clashing, because
    // Java keeps labels and variables in separate namespaces.
    missingId: {
      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.buttonAddNewTicket;
      AppCompatButton buttonAddNewTicket = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddNewTicket == null) {
        break missingId;
      }

      id = R.id.constraintLayoutNoDataView;
      ConstraintLayout constraintLayoutNoDataView = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutNoDataView == null) {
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

      id = R.id.recyclerViewTickets;
      RecyclerView recyclerViewTickets = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTickets == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because this id marks an included layout that gets its own
      // binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before tvNoResultFound is checked, so if that last view is absent the nested binding
      // is built and then discarded.
      ToolbarTitleBinding binding_toolbar = ToolbarTitleBinding.bind(toolbar);

      id = R.id.tvNoResultFound;
      AppCompatTextView tvNoResultFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResultFound == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView; any other root type throws
      // ClassCastException.
      return new ProfileFragmentSupportTicketsBinding((NestedScrollView) rootView,
          appCompatImageView2, buttonAddNewTicket, constraintLayoutNoDataView, guidelineEnd,
          guidelineStart, recyclerViewTickets, binding_toolbar, tvNoResultFound);
    }
    // Reached only through a break, with id still holding the id that failed. getResourceName
    // gives the package:type/entry form, so a missing add button yields a message ending in
    // id/buttonAddNewTicket.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
