/*
 * Binds the views of the home_fragment_search layout, whose root is a ConstraintLayout, into final
 * fields. Both inflate overloads inflate the layout and pass its root to bind. bind resolves eight
 * required children by id in field order and constructs the binding only when all of them are
 * present. Otherwise it throws an exception naming the first id it could not find.
 */
package com.jalvavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvavel.app.R;

public final class HomeFragmentSearchBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind fills it by casting the view it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final ConstraintLayout constraintLayoutNoDataView;

  @NonNull
  public final AppCompatEditText editTextSearch;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final RecyclerView recyclerViewChapterOrSubject;

  @NonNull
  public final AppCompatTextView textViewSearch;

  @NonNull
  public final AppCompatTextView textViewSearchResult;

  @NonNull
  public final AppCompatTextView tvNoResultFound;

  /**
   * Private, and reached only from bind after all eight lookups succeed. The arguments are stored
   * in the same order the fields are declared.
   */
  private HomeFragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView2,
      @NonNull ConstraintLayout constraintLayoutNoDataView,
      @NonNull AppCompatEditText editTextSearch, @NonNull AppCompatImageView imageViewClose,
      @NonNull RecyclerView recyclerViewChapterOrSubject, @NonNull AppCompatTextView textViewSearch,
      @NonNull AppCompatTextView textViewSearchResult, @NonNull AppCompatTextView tvNoResultFound) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.constraintLayoutNoDataView = constraintLayoutNoDataView;
    this.editTextSearch = editTextSearch;
    this.imageViewClose = imageViewClose;
    this.recyclerViewChapterOrSubject = recyclerViewChapterOrSubject;
    this.textViewSearch = textViewSearch;
    this.textViewSearchResult = textViewSearchResult;
    this.tvNoResultFound = tvNoResultFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is passed as false and done afterwards with addView, so bind gets the inflated
    // root rather than the parent. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.home_fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree inflated from home_fragment_search and performs no inflation.
   * findChildViewById returns null for an absent id, and that null ends the labelled block.
   */
  @NonNull
  public static HomeFragmentSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching, so a break leaves id naming the missing view, and
    // the method continues at the throw below.
    missingId: {
      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.constraintLayoutNoDataView;
      ConstraintLayout constraintLayoutNoDataView = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutNoDataView == null) {
        break missingId;
      }

      id = R.id.editTextSearch;
      AppCompatEditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      AppCompatImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.recyclerViewChapterOrSubject;
      RecyclerView recyclerViewChapterOrSubject = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChapterOrSubject == null) {
        break missingId;
      }

      id = R.id.textViewSearch;
      AppCompatTextView textViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearch == null) {
        break missingId;
      }

      id = R.id.textViewSearchResult;
      AppCompatTextView textViewSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchResult == null) {
        break missingId;
      }

      // Last of the eight lookups. If only this id is absent, the seven earlier lookups succeed
      // and the exception message names tvNoResultFound.
      id = R.id.tvNoResultFound;
      AppCompatTextView tvNoResultFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResultFound == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // raises ClassCastException here.
      return new HomeFragmentSearchBinding((ConstraintLayout) rootView, appCompatImageView2,
          constraintLayoutNoDataView, editTextSearch, imageViewClose, recyclerViewChapterOrSubject,
          textViewSearch, textViewSearchResult, tvNoResultFound);
    }
    // Converts the recorded id into its full resource name and reports it as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
