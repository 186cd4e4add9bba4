/*
 * Wraps the toolbar_main layout, whose root is itself the Toolbar, and exposes that root plus its
 * back button. inflate loads the layout and delegates to bind. bind requires a buttonBack child
 * and otherwise throws a NullPointerException naming that id.
 */
package com.jalvavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvavel.app.R;

public final class ToolbarMainBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatImageView buttonBack;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarMainBinding(@NonNull Toolbar rootView, @NonNull AppCompatImageView buttonBack,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMainBinding bind(@NonNull View rootView) {
    // With only one required child there is no labeled block; the id is used directly for the
    // lookup and again for the error message.
    AppCompatImageView buttonBack = ViewBindings.findChildViewById(rootView, R.id.buttonBack);
    if (buttonBack == null) {
      String missingId = rootView.getResources().getResourceName(R.id.buttonBack);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The toolbar field and rootView are the same object because the layout's root is the toolbar.
    // Passing any other kind of view throws ClassCastException here.
    Toolbar toolbar = (Toolbar) rootView;

    return new ToolbarMainBinding((Toolbar) rootView, buttonBack, toolbar);
  }
}
