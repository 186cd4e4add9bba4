/*
 * Connects the views of the profile_fragment_settings layout to typed, final fields, so callers
 * reach them without their own findViewById calls. Callers either inflate the layout through one
 * of the two inflate overloads, which both end in bind, or call bind on a view tree they already
 * have. bind looks up each required child by ID in a fixed order and stops at the first one that
 * is absent, throwing a NullPointerException that names it. Only when every lookup succeeds does
 * it call the private constructor. The toolbar is held not as a view but as a nested
 * ToolbarMainBinding, built from the view found under R.id.toolbar, so the two bindings share that
 * subtree.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvavel.app.R;

/**
 * Each instance holds references into one view tree, and all fields are final and set once in the
 * constructor, so a freshly inflated or recreated tree needs a new binding from inflate or bind.
 */
public final class ProfileFragmentSettingsBinding implements ViewBinding {
  /**
   * The root exactly as given to bind, kept private and exposed through getRoot; bind casts it to
   * NestedScrollView, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton buttonSignOut;

  @NonNull
  public final ConstraintLayout constraintLayoutAboutUs;

  @NonNull
  public final ConstraintLayout constraintLayoutDeleteAccount;

  @NonNull
  public final ConstraintLayout constraintLayoutFAQ;

  @NonNull
  public final ConstraintLayout constraintLayoutMobileNotification;

  @NonNull
  public final ConstraintLayout constraintLayoutPin;

  @NonNull
  public final ConstraintLayout constraintLayoutPrivacyPolicy;

  @NonNull
  public final ConstraintLayout constraintLayoutRateApp;

  @NonNull
  public final ConstraintLayout constraintLayoutShareApp;

  @NonNull
  public final ConstraintLayout constraintLayoutTnC;

  /**
   * bind requires both guidelines just like the visible widgets, so removing either from the
   * layout makes bind throw even though nothing else in this class uses them.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imageViewArrow4;

  @NonNull
  public final AppCompatImageView imageViewIconAboutUs;

  @NonNull
  public final AppCompatImageView imageViewIconDeleteAccount;

  @NonNull
  public final AppCompatImageView imageViewIconFAQ;

  @NonNull
  public final AppCompatImageView imageViewIconMobileNotification;

  @NonNull
  public final AppCompatImageView imageViewIconPin;

  @NonNull
  public final AppCompatImageView imageViewIconPrivacyPolicy;

  @NonNull
  public final AppCompatImageView imageViewIconRateApp;

  @NonNull
  public final AppCompatImageView imageViewIconShareApp;

  @NonNull
  public final AppCompatImageView imageViewIconTnC;

  @NonNull
  public final SwitchCompat switchMobileNotification;

  @NonNull
  public final AppCompatTextView textViewAboutUs;

  @NonNull
  public final AppCompatTextView textViewDeleteAccount;

  @NonNull
  public final AppCompatTextView textViewFAQ;

  @NonNull
  public final AppCompatTextView textViewMobileNotification;

  @NonNull
  public final AppCompatTextView textViewPin;

  @NonNull
  public final AppCompatTextView textViewPrivacyPolicy;

  @NonNull
  public final AppCompatTextView textViewRateApp;

  @NonNull
  public final AppCompatTextView textViewSettings;

  @NonNull
  public final AppCompatTextView textViewShareApp;

  @NonNull
  public final AppCompatTextView textViewTnC;

  /**
   * Not a view but the nested binding for the toolbar subtree, created in bind from the view with
   * ID toolbar; the toolbar's own widgets are reached through this object.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  /**
   * Private, so bind is the only way to build an instance, and bind passes each argument only
   * after checking it is non-null, which is what backs the NonNull annotations on the fields.
   */
  private ProfileFragmentSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton buttonSignOut, @NonNull ConstraintLayout constraintLayoutAboutUs,
      @NonNull ConstraintLayout constraintLayoutDeleteAccount,
      @NonNull ConstraintLayout constraintLayoutFAQ,
      @NonNull ConstraintLayout constraintLayoutMobileNotification,
      @NonNull ConstraintLayout constraintLayoutPin,
      @NonNull ConstraintLayout constraintLayoutPrivacyPolicy,
      @NonNull ConstraintLayout constraintLayoutRateApp,
      @NonNull ConstraintLayout constraintLayoutShareApp,
      @NonNull ConstraintLayout constraintLayoutTnC, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView imageViewArrow4,
      @NonNull AppCompatImageView imageViewIconAboutUs,
      @NonNull AppCompatImageView imageViewIconDeleteAccount,
      @NonNull AppCompatImageView imageViewIconFAQ,
      @NonNull AppCompatImageView imageViewIconMobileNotification,
      @NonNull AppCompatImageView imageViewIconPin,
      @NonNull AppCompatImageView imageViewIconPrivacyPolicy,
      @NonNull AppCompatImageView imageViewIconRateApp,
      @NonNull AppCompatImageView imageViewIconShareApp,
      @NonNull AppCompatImageView imageViewIconTnC,
      @NonNull SwitchCompat switchMobileNotification, @NonNull AppCompatTextView textViewAboutUs,
      @NonNull AppCompatTextView textViewDeleteAccount, @NonNull AppCompatTextView textViewFAQ,
      @NonNull AppCompatTextView textViewMobileNotification,
      @NonNull AppCompatTextView textViewPin, @NonNull AppCompatTextView textViewPrivacyPolicy,
      @NonNull AppCompatTextView textViewRateApp, @NonNull AppCompatTextView textViewSettings,
      @NonNull AppCompatTextView textViewShareApp, @NonNull AppCompatTextView textViewTnC,
      @NonNull ToolbarMainBinding toolbar) {
    this.rootView = rootView;
    this.buttonSignOut = buttonSignOut;
    this.constraintLayoutAboutUs = constraintLayoutAboutUs;
    this.constraintLayoutDeleteAccount = constraintLayoutDeleteAccount;
    this.constraintLayoutFAQ = constraintLayoutFAQ;
    this.constraintLayoutMobileNotification = constraintLayoutMobileNotification;
    this.constraintLayoutPin = constraintLayoutPin;
    this.constraintLayoutPrivacyPolicy = constraintLayoutPrivacyPolicy;
    this.constraintLayoutRateApp = constraintLayoutRateApp;
    this.constraintLayoutShareApp = constraintLayoutShareApp;
    this.constraintLayoutTnC = constraintLayoutTnC;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageViewArrow4 = imageViewArrow4;
    this.imageViewIconAboutUs = imageViewIconAboutUs;
    this.imageViewIconDeleteAccount = imageViewIconDeleteAccount;
    this.imageViewIconFAQ = imageViewIconFAQ;
    this.imageViewIconMobileNotification = imageViewIconMobileNotification;
    this.imageViewIconPin = imageViewIconPin;
    this.imageViewIconPrivacyPolicy = imageViewIconPrivacyPolicy;
    this.imageViewIconRateApp = imageViewIconRateApp;
    this.imageViewIconShareApp = imageViewIconShareApp;
    this.imageViewIconTnC = imageViewIconTnC;
    this.switchMobileNotification = switchMobileNotification;
    this.textViewAboutUs = textViewAboutUs;
    this.textViewDeleteAccount = textViewDeleteAccount;
    this.textViewFAQ = textViewFAQ;
    this.textViewMobileNotification = textViewMobileNotification;
    this.textViewPin = textViewPin;
    this.textViewPrivacyPolicy = textViewPrivacyPolicy;
    this.textViewRateApp = textViewRateApp;
    this.textViewSettings = textViewSettings;
    this.textViewShareApp = textViewShareApp;
    this.textViewTnC = textViewTnC;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same root instance bind received, so a caller can hand this one view back as the
   * content of its screen.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ProfileFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the root is added with
   * parent.addView; with a parent but attachToParent false, the parent only shapes the root's
   * layout params.
   */
  @NonNull
  public static ProfileFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater would return the parent rather
    // than the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.profile_fragment_settings, parent, false);
    if (attachToParent) {
      // Adding the view after inflation gives the same tree as attaching during inflate, while
      // root still refers to the inflated layout's root.
      parent.addView(root);
    }
    // Every lookup happens in bind, so both inflate overloads fail in the same way when a required
    // view is missing.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a NestedScrollView containing all the listed IDs, whether
   * it was inflated here or elsewhere. Lookups run in field order, and the first null jumps out of
   * the labeled block with id still holding that ID. For example, if guidelineEnd and textViewTnC
   * are both absent, the search stops at guidelineEnd, which comes earlier, and the message names
   * only that view.
   */
  @NonNull
  public static ProfileFragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception below.
    int id;
    // A Java labeled block: break missingId leaves it and skips the return at its end, so control
    // reaches the code after the block only when a lookup has failed.
    missingId: {
      id = R.id.buttonSignOut;
      // findChildViewById returns null when no view with this ID lies below rootView; its generic
      // result is cast to the declared type, so a view of another class under the same ID fails
      // here with a ClassCastException instead.
      AppCompatButton buttonSignOut = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignOut == null) {
        break missingId;
      }

      id = R.id.constraintLayoutAboutUs;
      ConstraintLayout constraintLayoutAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutAboutUs == null) {
        break missingId;
      }

      id = R.id.constraintLayoutDeleteAccount;
      ConstraintLayout constraintLayoutDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutDeleteAccount == null) {
        break missingId;
      }

      id = R.id.constraintLayoutFAQ;
      ConstraintLayout constraintLayoutFAQ = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutFAQ == null) {
        break missingId;
      }

      id = R.id.constraintLayoutMobileNotification;
      ConstraintLayout constraintLayoutMobileNotification = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMobileNotification == null) {
        break missingId;
      }

      id = R.id.constraintLayoutPin;
      ConstraintLayout constraintLayoutPin = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPin == null) {
        break missingId;
      }

      id = R.id.constraintLayoutPrivacyPolicy;
      ConstraintLayout constraintLayoutPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.constraintLayoutRateApp;
      ConstraintLayout constraintLayoutRateApp = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutRateApp == null) {
        break missingId;
      }

      id = R.id.constraintLayoutShareApp;
      ConstraintLayout constraintLayoutShareApp = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutShareApp == null) {
        break missingId;
      }

      id = R.id.constraintLayoutTnC;
      ConstraintLayout constraintLayoutTnC = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTnC == null) {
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

      id = R.id.imageViewArrow4;
      AppCompatImageView imageViewArrow4 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow4 == null) {
        break missingId;
      }

      id = R.id.imageViewIconAboutUs;
      AppCompatImageView imageViewIconAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconAboutUs == null) {
        break missingId;
      }

      id = R.id.imageViewIconDeleteAccount;
      AppCompatImageView imageViewIconDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconDeleteAccount == null) {
        break missingId;
      }

      id = R.id.imageViewIconFAQ;
      AppCompatImageView imageViewIconFAQ = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconFAQ == null) {
        break missingId;
      }

      id = R.id.imageViewIconMobileNotification;
      AppCompatImageView imageViewIconMobileNotification = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconMobileNotification == null) {
        break missingId;
      }

      id = R.id.imageViewIconPin;
      AppCompatImageView imageViewIconPin = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconPin == null) {
        break missingId;
      }

      id = R.id.imageViewIconPrivacyPolicy;
      AppCompatImageView imageViewIconPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.imageViewIconRateApp;
      AppCompatImageView imageViewIconRateApp = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconRateApp == null) {
        break missingId;
      }

      id = R.id.imageViewIconShareApp;
      AppCompatImageView imageViewIconShareApp = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconShareApp == null) {
        break missingId;
      }

      id = R.id.imageViewIconTnC;
      AppCompatImageView imageViewIconTnC = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconTnC == null) {
        break missingId;
      }

      id = R.id.switchMobileNotification;
      SwitchCompat switchMobileNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchMobileNotification == null) {
        break missingId;
      }

      id = R.id.textViewAboutUs;
      AppCompatTextView textViewAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (textViewAboutUs == null) {
        break missingId;
      }

      id = R.id.textViewDeleteAccount;
      AppCompatTextView textViewDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeleteAccount == null) {
        break missingId;
      }

      id = R.id.textViewFAQ;
      AppCompatTextView textViewFAQ = ViewBindings.findChildViewById(rootView, id);
      if (textViewFAQ == null) {
        break missingId;
      }

      // This lookup and the next one use the IDs text_view_MobileNotification and text_view_Pin,
      // while their fields are named textViewMobileNotification and textViewPin, so edits to the
      // layout must keep these exact IDs.
      id = R.id.text_view_MobileNotification;
      AppCompatTextView textViewMobileNotification = ViewBindings.findChildViewById(rootView, id);
      if (textViewMobileNotification == null) {
        break missingId;
      }

      id = R.id.text_view_Pin;
      AppCompatTextView textViewPin = ViewBindings.findChildViewById(rootView, id);
      if (textViewPin == null) {
        break missingId;
      }

      id = R.id.textViewPrivacyPolicy;
      AppCompatTextView textViewPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.textViewRateApp;
      AppCompatTextView textViewRateApp = ViewBindings.findChildViewById(rootView, id);
      if (textViewRateApp == null) {
        break missingId;
      }

      id = R.id.textViewSettings;
      AppCompatTextView textViewSettings = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettings == null) {
        break missingId;
      }

      id = R.id.textViewShareApp;
      AppCompatTextView textViewShareApp = ViewBindings.findChildViewById(rootView, id);
      if (textViewShareApp == null) {
        break missingId;
      }

      id = R.id.textViewTnC;
      AppCompatTextView textViewTnC = ViewBindings.findChildViewById(rootView, id);
      if (textViewTnC == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View and handed to ToolbarMainBinding.bind, which binds that subtree's own
      // widgets; only the presence of this root is checked here.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Created last, after every other lookup has succeeded, so the nested binding is built only
      // when this binding is about to be returned.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      // Reached only when every lookup succeeded; this is the single point where the cast of the
      // root itself to NestedScrollView happens.
      return new ProfileFragmentSettingsBinding((NestedScrollView) rootView, buttonSignOut,
          constraintLayoutAboutUs, constraintLayoutDeleteAccount, constraintLayoutFAQ,
          constraintLayoutMobileNotification, constraintLayoutPin, constraintLayoutPrivacyPolicy,
          constraintLayoutRateApp, constraintLayoutShareApp, constraintLayoutTnC, guidelineEnd,
          guidelineStart, imageViewArrow4, imageViewIconAboutUs, imageViewIconDeleteAccount,
          imageViewIconFAQ, imageViewIconMobileNotification, imageViewIconPin,
          imageViewIconPrivacyPolicy, imageViewIconRateApp, imageViewIconShareApp,
          imageViewIconTnC, switchMobileNotification, textViewAboutUs, textViewDeleteAccount,
          textViewFAQ, textViewMobileNotification, textViewPin, textViewPrivacyPolicy,
          textViewRateApp, textViewSettings, textViewShareApp, textViewTnC, binding_toolbar);
    }
    // getResourceName gives the full package:type/entry form, for example
    // "com.jalvavel.app:id/toolbar" when the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message names only the first missing view in lookup
    // order, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
