/*
 * Binds the views of the home_row_subject_header_item layout, whose root is a CardView, to typed
 * final fields so callers can reach them without repeated lookups. A caller either uses inflate,
 * which builds the layout, optionally adds it to a parent and then hands the root to bind, or
 * calls bind directly on a root that is already inflated. bind resolves all eight ids in a fixed
 * order and either returns a fully populated instance or throws with the name of the first id it
 * could not find, so a binding that exists never holds a null view.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvavel.app.R;

public final class HomeRowSubjectHeaderItemBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; every public field below is a view found beneath it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatButton buttonSeeMore;

  @NonNull
  public final ConstraintLayout constraintLayoutNoDataView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final RecyclerView recyclerViewSubjects;

  @NonNull
  public final AppCompatTextView textViewSubject;

  @NonNull
  public final AppCompatTextView tvNoResultFound;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private HomeRowSubjectHeaderItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatButton buttonSeeMore,
      @NonNull ConstraintLayout constraintLayoutNoDataView, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull RecyclerView recyclerViewSubjects,
      @NonNull AppCompatTextView textViewSubject, @NonNull AppCompatTextView tvNoResultFound) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.buttonSeeMore = buttonSeeMore;
    this.constraintLayoutNoDataView = constraintLayoutNoDataView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.recyclerViewSubjects = recyclerViewSubjects;
    this.textViewSubject = textViewSubject;
    this.tvNoResultFound = tvNoResultFound;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRowSubjectHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRowSubjectHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so that inflate returns the layout root rather
    // than the parent. A non-null parent only supplies layout params here, and the attach happens
    // by hand below.
    View root = inflater.inflate(R.layout.home_row_subject_header_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRowSubjectHeaderItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing: if both
      // buttonSeeMore and textViewSubject are absent, the error names buttonSeeMore. A found view
      // of the wrong class fails the typed assignment with ClassCastException instead.
      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.buttonSeeMore;
      AppCompatButton buttonSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeeMore == null) {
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

      id = R.id.recyclerViewSubjects;
      RecyclerView recyclerViewSubjects = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSubjects == null) {
        break missingId;
      }

      id = R.id.textViewSubject;
      AppCompatTextView textViewSubject = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubject == null) {
        break missingId;
      }

      id = R.id.tvNoResultFound;
      AppCompatTextView tvNoResultFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResultFound == null) {
        break missingId;
      }

      // The cast requires the passed root to be a CardView; any other root type throws
      // ClassCastException here, after all lookups succeeded.
      return new HomeRowSubjectHeaderItemBinding((CardView) rootView, appCompatImageView2,
          buttonSeeMore, constraintLayoutNoDataView, guidelineEnd, guidelineStart,
          recyclerViewSubjects, textViewSubject, tvNoResultFound);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null;
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
