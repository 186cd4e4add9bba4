/*
 * Holds direct references to the views of the home_fragment_profile layout, so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or passes an already inflated tree straight to bind.
 * bind resolves every required child by id in a fixed order and wraps the toolbar view in its own
 * ToolbarTitleBinding. Only then does it run the private constructor, so an instance exists only
 * when every lookup succeeded. The root is kept privately and is reached through getRoot.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalvavel.app.R;

/**
 * Final and built only through bind, so each field is assigned once and no other state is kept
 * beside these view references.
 */
public final class HomeFragmentProfileBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts whatever root it receives to NestedScrollView, so a
   * tree whose top element has another type fails with ClassCastException, after every child
   * lookup has already succeeded, rather than with the missing-id message.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ConstraintLayout constraintLayoutChangeLanguage;

  @NonNull
  public final ConstraintLayout constraintLayoutSettings;

  @NonNull
  public final ConstraintLayout constraintLayoutSupportTickets;

  @NonNull
  public final ConstraintLayout constraintLeaderBoard;

  @NonNull
  public final ConstraintLayout constraintSubscriptionPlan;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imageViewArrow;

  @NonNull
  public final AppCompatImageView imageViewArrow2;

  @NonNull
  public final AppCompatImageView imageViewEditProfile;

  @NonNull
  public final AppCompatImageView imageViewIconChangeLanguage;

  @NonNull
  public final AppCompatImageView imageViewIconLeaderBoard;

  @NonNull
  public final AppCompatImageView imageViewIconSettings;

  @NonNull
  public final AppCompatImageView imageViewIconSubscriptionPlan;

  @NonNull
  public final AppCompatImageView imageViewIconSupportTickets;

  @NonNull
  public final ShapeableImageView imageViewProfile;

  @NonNull
  public final AppCompatImageView imageViewSchool;

  @NonNull
  public final AppCompatTextView textViewChangeLanguage;

  @NonNull
  public final AppCompatTextView textViewLeaderBoard;

  @NonNull
  public final AppCompatTextView textViewSchool;

  @NonNull
  public final AppCompatTextView textViewSchoolName;

  @NonNull
  public final AppCompatTextView textViewStudentBoardAndClass;

  @NonNull
  public final AppCompatTextView textViewStudentName;

  @NonNull
  public final AppCompatTextView textViewSubscription;

  @NonNull
  public final AppCompatTextView textViewSupportTickets;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Holds a nested binding rather than the raw toolbar view, so the toolbar's own children are
   * reached through this object.
   */
  @NonNull
  public final ToolbarTitleBinding toolbar;

  @NonNull
  public final View view;

  /**
   * Private and called only from bind once every lookup has passed. It copies each argument into
   * the matching field without further checks, so callers inside this class must keep the argument
   * order aligned with the field list.
   */
  private HomeFragmentProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull CardView cardView2,
      @NonNull CardView cardView3, @NonNull ConstraintLayout constraintLayoutChangeLanguage,
      @NonNull ConstraintLayout constraintLayoutSettings,
      @NonNull ConstraintLayout constraintLayoutSupportTickets,
      @NonNull ConstraintLayout constraintLeaderBoard,
      @NonNull ConstraintLayout constraintSubscriptionPlan, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView imageViewArrow,
      @NonNull AppCompatImageView imageViewArrow2, @NonNull AppCompatImageView imageViewEditProfile,
      @NonNull AppCompatImageView imageViewIconChangeLanguage,
      @NonNull AppCompatImageView imageViewIconLeaderBoard,
      @NonNull AppCompatImageView imageViewIconSettings,
      @NonNull AppCompatImageView imageViewIconSubscriptionPlan,
      @NonNull AppCompatImageView imageViewIconSupportTickets,
      @NonNull ShapeableImageView imageViewProfile, @NonNull AppCompatImageView imageViewSchool,
      @NonNull AppCompatTextView textViewChangeLanguage,
      @NonNull AppCompatTextView textViewLeaderBoard, @NonNull AppCompatTextView textViewSchool,
      @NonNull AppCompatTextView textViewSchoolName,
      @NonNull AppCompatTextView textViewStudentBoardAndClass,
      @NonNull AppCompatTextView textViewStudentName, @NonNull AppCompatTextView textViewSubscription,
      @NonNull AppCompatTextView textViewSupportTickets, @NonNull AppCompatTextView textViewTitle,
      @NonNull ToolbarTitleBinding toolbar, @NonNull View view) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.constraintLayoutChangeLanguage = constraintLayoutChangeLanguage;
    this.constraintLayoutSettings = constraintLayoutSettings;
    this.constraintLayoutSupportTickets = constraintLayoutSupportTickets;
    this.constraintLeaderBoard = constraintLeaderBoard;
    this.constraintSubscriptionPlan = constraintSubscriptionPlan;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageViewArrow = imageViewArrow;
    this.imageViewArrow2 = imageViewArrow2;
    this.imageViewEditProfile = imageViewEditProfile;
    this.imageViewIconChangeLanguage = imageViewIconChangeLanguage;
    this.imageViewIconLeaderBoard = imageViewIconLeaderBoard;
    this.imageViewIconSettings = imageViewIconSettings;
    this.imageViewIconSubscriptionPlan = imageViewIconSubscriptionPlan;
    this.imageViewIconSupportTickets = imageViewIconSupportTickets;
    this.imageViewProfile = imageViewProfile;
    this.imageViewSchool = imageViewSchool;
    this.textViewChangeLanguage = textViewChangeLanguage;
    this.textViewLeaderBoard = textViewLeaderBoard;
    this.textViewSchool = textViewSchool;
    this.textViewSchoolName = textViewSchoolName;
    this.textViewStudentBoardAndClass = textViewStudentBoardAndClass;
    this.textViewStudentName = textViewStudentName;
    this.textViewSubscription = textViewSubscription;
    this.textViewSupportTickets = textViewSupportTickets;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout parameters from the
    // layout file are not turned into LayoutParams, and the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attachment is always false here and done afterwards with addView, because LayoutInflater
    // returns the parent rather than the new root when it attaches, and bind needs the root.
    View root = inflater.inflate(R.layout.home_fragment_profile, parent, false);
    // When attachToParent is true, the caller must supply a non-null parent, since addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree already inflated from home_fragment_profile and inflates nothing itself. Each
   * required id is looked up with ViewBindings.findChildViewById, which returns null when no view
   * below rootView carries that id. The first null leaves the labelled block, with id still
   * holding the id that was not found.
   */
  @NonNull
  public static HomeFragmentProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block serves as a single error exit. Each lookup writes its id into id before
    // searching, so after any break the variable names exactly the view that was missing. Lookups
    // run in field order, so when several ids are absent only the first is reported.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.constraintLayoutChangeLanguage;
      ConstraintLayout constraintLayoutChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutChangeLanguage == null) {
        break missingId;
      }

      id = R.id.constraintLayoutSettings;
      ConstraintLayout constraintLayoutSettings = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSettings == null) {
        break missingId;
      }

      id = R.id.constraintLayoutSupportTickets;
      ConstraintLayout constraintLayoutSupportTickets = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSupportTickets == null) {
        break missingId;
      }

      id = R.id.constraintLeaderBoard;
      ConstraintLayout constraintLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (constraintLeaderBoard == null) {
        break missingId;
      }

      id = R.id.constraintSubscriptionPlan;
      ConstraintLayout constraintSubscriptionPlan = ViewBindings.findChildViewById(rootView, id);
      if (constraintSubscriptionPlan == null) {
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

      // For example, if the layout lacks imageViewArrow2, the first eleven lookups succeed and the
      // twelfth, just below this one, breaks out with id set to R.id.imageViewArrow2.
      id = R.id.imageViewArrow;
      AppCompatImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.imageViewArrow2;
      AppCompatImageView imageViewArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow2 == null) {
        break missingId;
      }

      id = R.id.imageViewEditProfile;
      AppCompatImageView imageViewEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEditProfile == null) {
        break missingId;
      }

      id = R.id.imageViewIconChangeLanguage;
      AppCompatImageView imageViewIconChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconChangeLanguage == null) {
        break missingId;
      }

      id = R.id.imageViewIconLeaderBoard;
      AppCompatImageView imageViewIconLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconLeaderBoard == null) {
        break missingId;
      }

      id = R.id.imageViewIconSettings;
      AppCompatImageView imageViewIconSettings = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconSettings == null) {
        break missingId;
      }

      id = R.id.imageViewIconSubscriptionPlan;
      AppCompatImageView imageViewIconSubscriptionPlan = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconSubscriptionPlan == null) {
        break missingId;
      }

      id = R.id.imageViewIconSupportTickets;
      AppCompatImageView imageViewIconSupportTickets = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconSupportTickets == null) {
        break missingId;
      }

      id = R.id.imageViewProfile;
      ShapeableImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.imageViewSchool;
      AppCompatImageView imageViewSchool = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSchool == null) {
        break missingId;
      }

      id = R.id.textViewChangeLanguage;
      AppCompatTextView textViewChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textViewChangeLanguage == null) {
        break missingId;
      }

      id = R.id.textViewLeaderBoard;
      AppCompatTextView textViewLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (textViewLeaderBoard == null) {
        break missingId;
      }

      id = R.id.textViewSchool;
      AppCompatTextView textViewSchool = ViewBindings.findChildViewById(rootView, id);
      if (textViewSchool == null) {
        break missingId;
      }

      id = R.id.textViewSchoolName;
      AppCompatTextView textViewSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (textViewSchoolName == null) {
        break missingId;
      }

      id = R.id.textViewStudentBoardAndClass;
      AppCompatTextView textViewStudentBoardAndClass = ViewBindings.findChildViewById(rootView, id);
      if (textViewStudentBoardAndClass == null) {
        break missingId;
      }

      id = R.id.textViewStudentName;
      AppCompatTextView textViewStudentName = ViewBindings.findChildViewById(rootView, id);
      if (textViewStudentName == null) {
        break missingId;
      }

      id = R.id.textViewSubscription;
      AppCompatTextView textViewSubscription = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubscription == null) {
        break missingId;
      }

      // This field is found under the snake_case id text_view_support_tickets, while most
      // neighbours use camelCase ids. The layout must keep that exact spelling for the lookup to
      // succeed.
      id = R.id.text_view_support_tickets;
      AppCompatTextView textViewSupportTickets = ViewBindings.findChildViewById(rootView, id);
      if (textViewSupportTickets == null) {
        break missingId;
      }

      // Likewise, textViewTitle is bound from the snake_case id text_view_title, not from an id
      // spelled like the field.
      id = R.id.text_view_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is first found as a plain View and checked for null like every other child.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is then handed to ToolbarTitleBinding.bind, and the resulting binding,
      // not the view, is what the toolbar field stores. This happens before the lookup of view, so
      // that lookup runs only after the toolbar has been bound.
      ToolbarTitleBinding binding_toolbar = ToolbarTitleBinding.bind(toolbar);

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast assumes the layout's root element
      // is a NestedScrollView.
      return new HomeFragmentProfileBinding((NestedScrollView) rootView, appCompatImageView,
          cardView2, cardView3, constraintLayoutChangeLanguage, constraintLayoutSettings,
          constraintLayoutSupportTickets, constraintLeaderBoard, constraintSubscriptionPlan,
          guidelineEnd, guidelineStart, imageViewArrow, imageViewArrow2, imageViewEditProfile,
          imageViewIconChangeLanguage, imageViewIconLeaderBoard, imageViewIconSettings,
          imageViewIconSubscriptionPlan, imageViewIconSupportTickets, imageViewProfile,
          imageViewSchool, textViewChangeLanguage, textViewLeaderBoard, textViewSchool,
          textViewSchoolName, textViewStudentBoardAndClass, textViewStudentName, textViewSubscription,
          textViewSupportTickets, textViewTitle, binding_toolbar, view);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the imageViewArrow2 case yields a message ending in
    // id/imageViewArrow2. The local String may share the label's name because Java keeps labels in
    // a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
