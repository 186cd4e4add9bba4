/*
 * Binds the native_controls layout: a FrameLayout root with sixteen child views, namely three
 * image buttons, two buttons, a shapeable image, an image view, a seek bar, two progress bars,
 * four text views, a nested FrameLayout and a LinearLayoutCompat. inflate builds the tree
 * detached, optionally attaches it, and hands the root to bind. bind resolves the sixteen children
 * by id in a fixed order and passes them all to the private constructor, so each public field is
 * set once and never reassigned.
 */
package com.jalvavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalvavel.app.R;

/**
 * Fields are final and filled only by the private constructor, which bind calls after every lookup
 * succeeds, so none is null on a returned instance.
 */
public final class NativeControlsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton buttonBack;

  @NonNull
  public final AppCompatButton buttonDownload;

  @NonNull
  public final AppCompatButton buttonReplay;

  /**
   * A FrameLayout found among the root's children, separate from the root FrameLayout held in
   * rootView.
   */
  @NonNull
  public final FrameLayout frameVideoController;

  @NonNull
  public final AppCompatImageButton imageForward;

  /**
   * Typed as ShapeableImageView here, while NativeControlsPortraitBinding types the same id as
   * AppCompatImageButton, so code using both must not assume one type.
   */
  @NonNull
  public final ShapeableImageView imagePlayPause;

  @NonNull
  public final AppCompatImageButton imageRewind;

  @NonNull
  public final AppCompatImageView imageViewMore;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final ProgressBar progressBarLoader;

  @NonNull
  public final ProgressBar progressBarVideo;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final AppCompatTextView seekbarTextview;

  @NonNull
  public final AppCompatTextView textViewHelper;

  @NonNull
  public final AppCompatTextView textViewSkip;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private NativeControlsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton buttonBack, @NonNull AppCompatButton buttonDownload,
      @NonNull AppCompatButton buttonReplay, @NonNull FrameLayout frameVideoController,
      @NonNull AppCompatImageButton imageForward, @NonNull ShapeableImageView imagePlayPause,
      @NonNull AppCompatImageButton imageRewind, @NonNull AppCompatImageView imageViewMore,
      @NonNull LinearLayoutCompat llBottom, @NonNull ProgressBar progressBarLoader,
      @NonNull ProgressBar progressBarVideo, @NonNull AppCompatSeekBar seekBar,
      @NonNull AppCompatTextView seekbarTextview, @NonNull AppCompatTextView textViewHelper,
      @NonNull AppCompatTextView textViewSkip, @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonDownload = buttonDownload;
    this.buttonReplay = buttonReplay;
    this.frameVideoController = frameVideoController;
    this.imageForward = imageForward;
    this.imagePlayPause = imagePlayPause;
    this.imageRewind = imageRewind;
    this.imageViewMore = imageViewMore;
    this.llBottom = llBottom;
    this.progressBarLoader = progressBarLoader;
    this.progressBarVideo = progressBarVideo;
    this.seekBar = seekBar;
    this.seekbarTextview = seekbarTextview;
    this.textViewHelper = textViewHelper;
    this.textViewSkip = textViewSkip;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's FrameLayout root instead of the
    // parent, which bind needs; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.native_controls, parent, false);
    // Attaching by hand requires a non-null parent when attachToParent is true; the one-argument
    // overload passes null and false, so it never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeControlsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Sixteen lookups run in declaration order, each setting id first, and the first null breaks
    // out with id still naming that view. For example, if every view through llBottom is found but
    // progressBarLoader is missing, the exception names progressBarLoader and the six lookups
    // after it never run.
    missingId: {
      id = R.id.buttonBack;
      AppCompatImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonDownload;
      AppCompatButton buttonDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownload == null) {
        break missingId;
      }

      id = R.id.buttonReplay;
      AppCompatButton buttonReplay = ViewBindings.findChildViewById(rootView, id);
      if (buttonReplay == null) {
        break missingId;
      }

      id = R.id.frameVideoController;
      FrameLayout frameVideoController = ViewBindings.findChildViewById(rootView, id);
      if (frameVideoController == null) {
        break missingId;
      }

      id = R.id.imageForward;
      AppCompatImageButton imageForward = ViewBindings.findChildViewById(rootView, id);
      if (imageForward == null) {
        break missingId;
      }

      id = R.id.imagePlayPause;
      ShapeableImageView imagePlayPause = ViewBindings.findChildViewById(rootView, id);
      if (imagePlayPause == null) {
        break missingId;
      }

      id = R.id.imageRewind;
      AppCompatImageButton imageRewind = ViewBindings.findChildViewById(rootView, id);
      if (imageRewind == null) {
        break missingId;
      }

      id = R.id.imageViewMore;
      AppCompatImageView imageViewMore = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMore == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.progressBarLoader;
      ProgressBar progressBarLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoader == null) {
        break missingId;
      }

      id = R.id.progressBarVideo;
      ProgressBar progressBarVideo = ViewBindings.findChildViewById(rootView, id);
      if (progressBarVideo == null) {
        break missingId;
      }

      // This lookup uses seek_bar and the next uses seekbar_textview, so the fields seekBar and
      // seekbarTextview do not match their layout ids; changing the layout ids changes what these
      // find, not the field names.
      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seekbar_textview;
      AppCompatTextView seekbarTextview = ViewBindings.findChildViewById(rootView, id);
      if (seekbarTextview == null) {
        break missingId;
      }

      id = R.id.textViewHelper;
      AppCompatTextView textViewHelper = ViewBindings.findChildViewById(rootView, id);
      if (textViewHelper == null) {
        break missingId;
      }

      id = R.id.textViewSkip;
      AppCompatTextView textViewSkip = ViewBindings.findChildViewById(rootView, id);
      if (textViewSkip == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen views were found; the root is cast to FrameLayout, so
      // another root type throws ClassCastException here.
      return new NativeControlsBinding((FrameLayout) rootView, buttonBack, buttonDownload,
          buttonReplay, frameVideoController, imageForward, imagePlayPause, imageRewind,
          imageViewMore, llBottom, progressBarLoader, progressBarVideo, seekBar, seekbarTextview,
          textViewHelper, textViewSkip, textViewTitle);
    }
    // getResourceName gives the full package:type/entry form of the id that failed, and the
    // failure is reported as a NullPointerException rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
