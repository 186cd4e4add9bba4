/*
 * Inflates or adopts the home_recommandation_video_item layout and holds typed references to its
 * CardView root and eight named children. Both inflate overloads end in bind. bind looks up every
 * child by id in a fixed order and calls the private constructor only after all of them are found.
 * The public fields are final, so a binding stays tied to the one view tree it was built from. If
 * a child is absent, bind throws a NullPointerException that names it, so a caller never receives
 * a partly filled binding.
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

public final class HomeRecommandationVideoItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as CardView because bind casts the root
   * to that class.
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
   * Private, so bind is the only way to get an instance, and it passes every view exactly as it
   * found it.
   */
  private HomeRecommandationVideoItemBinding(@NonNull CardView rootView,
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

  /**
   * Narrows ViewBinding's View return type to CardView, so callers can use card methods without
   * casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout attributes have no parent to
   * resolve against; use the three-argument form when a container is known.
   */
  @NonNull
  public static HomeRecommandationVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecommandationVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so that the inflater returns the layout root itself rather than
    // the parent, which bind needs; the parent still supplies layout params, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.home_recommandation_video_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecommandationVideoItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names it in the error below.
    int id;
    // Each step sets id before searching, so after a break id holds the first child that failed;
    // for example, if only the button is absent, id is R.id.buttonSeeMore even though
    // appCompatImageView2 was found.
    missingId: {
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

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
      // rootView is not a CardView.
      return new HomeRecommandationVideoItemBinding((CardView) rootView, appCompatImageView2,
          buttonSeeMore, constraintLayoutNoDataView, guidelineEnd, guidelineStart,
          recyclerViewSubjects, textViewSubject, tvNoResultFound);
    }
    // getResourceName turns the integer id into its package:type/name form, for example
    // com.jalvavel.app:id/buttonSeeMore, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
