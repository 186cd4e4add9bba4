/*
 * Gives typed access to the web view screen: a title text, a WebView and an included toolbar.
 * inflate builds the layout and passes its root to bind. bind finds all three children by id,
 * wrapping the toolbar in ToolbarMainBinding, and throws with the first missing id if any is
 * absent.
 */
package com.jalvavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvavel.app.R;

public final class AuthFragmentWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final ToolbarMainBinding toolbar;

  /**
   * Left unconfigured here; settings and content loading are up to the caller.
   */
  @NonNull
  public final WebView webView;

  private AuthFragmentWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textViewTitle, @NonNull ToolbarMainBinding toolbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthFragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthFragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned root is the layout's own ConstraintLayout.
    View root = inflater.inflate(R.layout.auth_fragment_web_view, parent, false);
    // A null parent combined with a true flag throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthFragmentWebViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out to the throw, with id still set to the view that was missing.
    missingId: {
      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found toolbar view is wrapped in its own binding before the WebView lookup, so it is
      // built even if that later lookup fails.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new AuthFragmentWebViewBinding((ConstraintLayout) rootView, textViewTitle,
          binding_toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
