/*
 * Binds the image_picker_bottom_sheet_layout, a FrameLayout root with five LinearLayout children,
 * to typed final fields. inflate creates the layout, adds it to the parent only on request and
 * delegates to bind. bind looks up the five ids in order and returns a complete binding or throws
 * NullPointerException naming the first missing one.
 */
package com.jalvavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvavel.app.R;

public final class ImagePickerBottomSheetLayoutBinding implements ViewBinding {
  /**
   * Root FrameLayout returned by getRoot; all five LinearLayout fields are found beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout linearVideo;

  @NonNull
  public final LinearLayout viewCamera;

  @NonNull
  public final LinearLayout viewGallery;

  @NonNull
  public final LinearLayout viewVideoCamera;

  @NonNull
  public final LinearLayout viewVideoGallery;

  /**
   * Private, so instances exist only via bind, after all lookups have succeeded.
   */
  private ImagePickerBottomSheetLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout linearVideo, @NonNull LinearLayout viewCamera,
      @NonNull LinearLayout viewGallery, @NonNull LinearLayout viewVideoCamera,
      @NonNull LinearLayout viewVideoGallery) {
    this.rootView = rootView;
    this.linearVideo = linearVideo;
    this.viewCamera = viewCamera;
    this.viewGallery = viewGallery;
    this.viewVideoCamera = viewVideoCamera;
    this.viewVideoGallery = viewVideoGallery;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePickerBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: layout params stay unresolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePickerBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching so the returned view is this layout's root;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.image_picker_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePickerBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // Lookup order sets which id is reported when several are missing; with both viewCamera and
      // viewVideoGallery absent, viewCamera is named.
      id = R.id.linearVideo;
      LinearLayout linearVideo = ViewBindings.findChildViewById(rootView, id);
      if (linearVideo == null) {
        break missingId;
      }

      id = R.id.viewCamera;
      LinearLayout viewCamera = ViewBindings.findChildViewById(rootView, id);
      if (viewCamera == null) {
        break missingId;
      }

      id = R.id.viewGallery;
      LinearLayout viewGallery = ViewBindings.findChildViewById(rootView, id);
      if (viewGallery == null) {
        break missingId;
      }

      id = R.id.viewVideoCamera;
      LinearLayout viewVideoCamera = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoCamera == null) {
        break missingId;
      }

      id = R.id.viewVideoGallery;
      LinearLayout viewVideoGallery = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoGallery == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new ImagePickerBottomSheetLayoutBinding((FrameLayout) rootView, linearVideo,
          viewCamera, viewGallery, viewVideoCamera, viewVideoGallery);
    }
    // Only reached by break, so id names the lookup that returned null; getResourceName makes it
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
