/*
 * Holds typed references to the views of the image picker bottom sheet: a root ConstraintLayout,
 * two ConstraintLayout rows whose ids mention camera and gallery, and two text views. Both inflate
 * overloads end in bind, and so does binding a view that is already inflated. bind finds every
 * child before it calls the private constructor, so an instance exists only when all four were
 * found. The fields are final, so each instance stays tied to the one view tree it was bound to.
 */
package com.jalvavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvavel.app.R;

public final class BottomSheetImagePickerOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutChooseFromCamera;

  @NonNull
  public final ConstraintLayout constraintLayoutChooseFromGallery;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private BottomSheetImagePickerOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutChooseFromCamera,
      @NonNull ConstraintLayout constraintLayoutChooseFromGallery,
      @NonNull AppCompatTextView textView, @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.constraintLayoutChooseFromCamera = constraintLayoutChooseFromCamera;
    this.constraintLayoutChooseFromGallery = constraintLayoutChooseFromGallery;
    this.textView = textView;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the view to hand to the host; it is typed as ConstraintLayout rather than plain
    // View.
    return rootView;
  }

  @NonNull
  public static BottomSheetImagePickerOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetImagePickerOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but false is always
    // passed here; attaching is left to the next step, which needs a non-null parent or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_image_picker_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetImagePickerOptionsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.constraintLayoutChooseFromCamera;
      // findChildViewById searches below rootView, not rootView itself, so the root's own id never
      // satisfies a lookup.
      ConstraintLayout constraintLayoutChooseFromCamera = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutChooseFromCamera == null) {
        break missingId;
      }

      id = R.id.constraintLayoutChooseFromGallery;
      ConstraintLayout constraintLayoutChooseFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutChooseFromGallery == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is cast without a check; passing a view that is not a ConstraintLayout throws
      // ClassCastException.
      return new BottomSheetImagePickerOptionsBinding((ConstraintLayout) rootView,
          constraintLayoutChooseFromCamera, constraintLayoutChooseFromGallery, textView,
          textViewTitle);
    }
    // Only the first absent view is named: with both rows missing, id still holds the camera row's
    // id when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
