/*
 * Binds native_controls_portrait, a FrameLayout root with fifteen child views reached through
 * public fields. inflate builds the tree detached, optionally adds it to a parent, and gives the
 * root to bind. bind looks up each child by id in a fixed order and builds the instance only when
 * all are present. Compared with NativeControlsBinding, it has a buttonSkip text view instead of
 * textViewSkip, has no seekbarTextview, and types imagePlayPause as an AppCompatImageButton rather
 * than a ShapeableImageView.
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

import com.jalvavel.app.R;

/**
 * Every field is final and set only by the private constructor after all fifteen lookups succeed,
 * so a returned instance holds no null view.
 */
public final class NativeControlsPortraitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton buttonBack;

  @NonNull
  public final AppCompatButton buttonDownload;

  @NonNull
  public final AppCompatButton buttonReplay;

  /**
   * Typed as AppCompatTextView and found under the id button_skip.
   */
  @NonNull
  public final AppCompatTextView buttonSkip;

  @NonNull
  public final FrameLayout frameVideoController;

  @NonNull
  public final AppCompatImageButton imageForward;

  @NonNull
  public final AppCompatImageButton imagePlayPause;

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

  /**
   * Found under the id seek_bar, not under the field's name.
   */
  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final AppCompatTextView textViewHelper;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private NativeControlsPortraitBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton buttonBack, @NonNull AppCompatButton buttonDownload,
      @NonNull AppCompatButton buttonReplay, @NonNull AppCompatTextView buttonSkip,
      @NonNull FrameLayout frameVideoController, @NonNull AppCompatImageButton imageForward,
      @NonNull AppCompatImageButton imagePlayPause, @NonNull AppCompatImageButton imageRewind,
      @NonNull AppCompatImageView imageViewMore, @NonNull LinearLayoutCompat llBottom,
      @NonNull ProgressBar progressBarLoader, @NonNull ProgressBar progressBarVideo,
      @NonNull AppCompatSeekBar seekBar, @NonNull AppCompatTextView textViewHelper,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonDownload = buttonDownload;
    this.buttonReplay = buttonReplay;
    this.buttonSkip = buttonSkip;
    this.frameVideoController = frameVideoController;
    this.imageForward = imageForward;
    this.imagePlayPause = imagePlayPause;
    this.imageRewind = imageRewind;
    this.imageViewMore = imageViewMore;
    this.llBottom = llBottom;
    this.progressBarLoader = progressBarLoader;
    this.progressBarVideo = progressBarVideo;
    this.seekBar = seekBar;
    this.textViewHelper = textViewHelper;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeControlsPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeControlsPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root rather than the parent, which
    // is the view bind must search and cast.
    View root = inflater.inflate(R.layout.native_controls_portrait, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it; the
    // one-argument overload never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeControlsPortraitBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup stores its id first, so the first null leaves the block with id naming that
    // view. For example, if buttonSkip is missing, id holds R.id.button_skip, the message names
    // button_skip, and the eleven later lookups are skipped.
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

      // The id button_skip must stay in the layout for this lookup; the field name buttonSkip does
      // not affect which view is found.
      id = R.id.button_skip;
      AppCompatTextView buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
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

      // Looked up as AppCompatImageButton; a view of another type under this id in the layout
      // would fail with ClassCastException here.
      id = R.id.imagePlayPause;
      AppCompatImageButton imagePlayPause = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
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

      // Reached only when all fifteen views were found; the root is cast to FrameLayout, so
      // another root type throws ClassCastException.
      return new NativeControlsPortraitBinding((FrameLayout) rootView, buttonBack, buttonDownload,
          buttonReplay, buttonSkip, frameVideoController, imageForward, imagePlayPause, imageRewind,
          imageViewMore, llBottom, progressBarLoader, progressBarVideo, seekBar, textViewHelper,
          textViewTitle);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the message,
    // and the failure surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
