/*
 * Binds the home_fragment_subject_details layout: a NestedScrollView root, two guidelines, a
 * RecyclerView, two text views, and a toolbar view wrapped in its own ToolbarMainBinding. Both
 * inflate overloads end in bind. bind looks the children up in field order and either builds the
 * binding or throws an exception naming the first id it could not find.
 */
package com.jalvavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvavel.app.R;

public final class HomeFragmentSubjectDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final RecyclerView recyclerViewChapters;

  @NonNull
  public final AppCompatTextView textViewHelper;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Holds a ToolbarMainBinding, a different binding type from the one the profile layout uses
   * under the same toolbar id.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  /**
   * Private and called only from bind, so every field here comes from a lookup that succeeded.
   */
  private HomeFragmentSubjectDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull RecyclerView recyclerViewChapters, @NonNull AppCompatTextView textViewHelper,
      @NonNull AppCompatTextView textViewTitle, @NonNull ToolbarMainBinding toolbar) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.recyclerViewChapters = recyclerViewChapters;
    this.textViewHelper = textViewHelper;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentSubjectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentSubjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, then adds it to the
    // parent by hand when requested; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.home_fragment_subject_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs no inflation. Each of the six ids is searched below rootView, and the first one not
   * found stops the sequence.
   */
  @NonNull
  public static HomeFragmentSubjectDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after a break it still holds the id whose view was not
    // found.
    missingId: {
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

      id = R.id.recyclerViewChapters;
      RecyclerView recyclerViewChapters = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChapters == null) {
        break missingId;
      }

      id = R.id.textViewHelper;
      AppCompatTextView textViewHelper = ViewBindings.findChildViewById(rootView, id);
      if (textViewHelper == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is located as a plain View first, then passed to ToolbarMainBinding.bind; the
      // field keeps that nested binding rather than the view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      // Reached only when all lookups succeeded. The cast expects the layout root to be a
      // NestedScrollView.
      return new HomeFragmentSubjectDetailsBinding((NestedScrollView) rootView, guidelineEnd,
          guidelineStart, recyclerViewChapters, textViewHelper, textViewTitle, binding_toolbar);
    }
    // For example, if recyclerViewChapters is absent, the two guideline lookups pass and the
    // message names recyclerViewChapters by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
