/*
 * Binds the views of the profile_fragment_select_language layout, a scrolling screen with a
 * language list, search bar, back and done buttons, and a no-result view. Both inflate overloads
 * create the tree and pass it to bind. bind checks ten required children in order, wraps only the
 * search bar in a nested binding, and builds the instance once every lookup succeeds. Unlike the
 * board, grade and school bindings, its root is a NestedScrollView and it has no toolbar binding,
 * so the back control and the title text are plain fields here.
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

public final class ProfileFragmentSelectLanguageBinding implements ViewBinding {
  /**
   * Root is a NestedScrollView, so getRoot returns that type rather than a ConstraintLayout.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  /**
   * Typed as an image view, not a button, so click handling is set on an AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView buttonBack;

  @NonNull
  public final AppCompatButton buttonDone;

  @NonNull
  public final ConstraintLayout constraintLayoutNoDataView;

  /**
   * A ConstraintLayout guideline bound like any other view; removing its id from the layout makes
   * bind throw.
   */
  @NonNull
  public final Guideline guideline40;

  @NonNull
  public final AppCompatImageView imageViewBackground;

  @NonNull
  public final RecyclerView recyclerViewLanguages;

  /**
   * Nested binding for the included search bar; this layout has no toolbar include.
   */
  @NonNull
  public final WidgetSearchBarBinding searchBar;

  @NonNull
  public final AppCompatTextView textViewSelectLanguage;

  @NonNull
  public final AppCompatTextView tvNoResultFound;

  private ProfileFragmentSelectLanguageBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatImageView buttonBack,
      @NonNull AppCompatButton buttonDone, @NonNull ConstraintLayout constraintLayoutNoDataView,
      @NonNull Guideline guideline40, @NonNull AppCompatImageView imageViewBackground,
      @NonNull RecyclerView recyclerViewLanguages, @NonNull WidgetSearchBarBinding searchBar,
      @NonNull AppCompatTextView textViewSelectLanguage,
      @NonNull AppCompatTextView tvNoResultFound) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.buttonBack = buttonBack;
    this.buttonDone = buttonDone;
    this.constraintLayoutNoDataView = constraintLayoutNoDataView;
    this.guideline40 = guideline40;
    this.imageViewBackground = imageViewBackground;
    this.recyclerViewLanguages = recyclerViewLanguages;
    this.searchBar = searchBar;
    this.textViewSelectLanguage = textViewSelectLanguage;
    this.tvNoResultFound = tvNoResultFound;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from a container are not applied until the root
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; the flag is honored by the addView below.
    View root = inflater.inflate(R.layout.profile_fragment_select_language, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentSelectLanguageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Ten lookups run in a fixed order, each saving its id first. If guideline40 and
      // tvNoResultFound are both absent, the loop stops at guideline40 and that id is reported.
      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.buttonBack;
      AppCompatImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonDone;
      AppCompatButton buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.constraintLayoutNoDataView;
      ConstraintLayout constraintLayoutNoDataView = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutNoDataView == null) {
        break missingId;
      }

      id = R.id.guideline40;
      // findChildViewById's generic return type lets the Guideline be assigned without a cast.
      Guideline guideline40 = ViewBindings.findChildViewById(rootView, id);
      if (guideline40 == null) {
        break missingId;
      }

      id = R.id.imageViewBackground;
      AppCompatImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.recyclerViewLanguages;
      RecyclerView recyclerViewLanguages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLanguages == null) {
        break missingId;
      }

      id = R.id.searchBar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // The wrapper resolves the search bar's inner views; this binding keeps only the wrapper.
      WidgetSearchBarBinding binding_searchBar = WidgetSearchBarBinding.bind(searchBar);

      id = R.id.textViewSelectLanguage;
      AppCompatTextView textViewSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectLanguage == null) {
        break missingId;
      }

      id = R.id.tvNoResultFound;
      AppCompatTextView tvNoResultFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResultFound == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; any other root type gives a
      // ClassCastException here.
      return new ProfileFragmentSelectLanguageBinding((NestedScrollView) rootView,
          appCompatImageView2, buttonBack, buttonDone, constraintLayoutNoDataView, guideline40,
          imageViewBackground, recyclerViewLanguages, binding_searchBar, textViewSelectLanguage,
          tvNoResultFound);
    }
    // Runs only after a break. id holds the failed lookup, which getResourceName turns into a
    // package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
