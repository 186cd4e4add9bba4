/*
 * Gives typed access to the root and eleven child views of the fragment_leader_board_video layout,
 * among them a RoundedConstraintLayout container and two plain View placeholders. The inflate
 * overloads build the tree and pass it to bind. bind resolves each child by id in a fixed order
 * and constructs the binding only when all are present; otherwise it throws, naming the first id
 * it could not find.
 */
package com.jalvavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalvavel.app.R;
import com.jalvavel.app.utils.RoundedConstraintLayout;

public final class FragmentLeaderBoardVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RoundedConstraintLayout, so the view with id bottom_view must be that class in the
   * layout. The generic result of findChildViewById gets its cast at the assignment, so another
   * type fails there with ClassCastException.
   */
  @NonNull
  public final RoundedConstraintLayout bottomView;

  /**
   * Declared as a plain View, so callers get no widget-specific methods; only its presence in the
   * layout is required.
   */
  @NonNull
  public final View centerVerticalView;

  @NonNull
  public final View centerView;

  @NonNull
  public final ShapeableImageView circleImageBlue;

  @NonNull
  public final ShapeableImageView circleImageGreen;

  @NonNull
  public final ShapeableImageView circleImageYellow;

  @NonNull
  public final AppCompatImageView imageViewKing;

  @NonNull
  public final ShapeableImageView imageViewProfile;

  @NonNull
  public final ShapeableImageView imageViewProfile2;

  @NonNull
  public final ShapeableImageView imageViewProfile3;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the views exactly as bind found them; the parameter order matches the lookup order in
   * bind.
   */
  private FragmentLeaderBoardVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedConstraintLayout bottomView, @NonNull View centerVerticalView,
      @NonNull View centerView, @NonNull ShapeableImageView circleImageBlue,
      @NonNull ShapeableImageView circleImageGreen, @NonNull ShapeableImageView circleImageYellow,
      @NonNull AppCompatImageView imageViewKing, @NonNull ShapeableImageView imageViewProfile,
      @NonNull ShapeableImageView imageViewProfile2, @NonNull ShapeableImageView imageViewProfile3,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.centerVerticalView = centerVerticalView;
    this.centerView = centerView;
    this.circleImageBlue = circleImageBlue;
    this.circleImageGreen = circleImageGreen;
    this.circleImageYellow = circleImageYellow;
    this.imageViewKing = imageViewKing;
    this.imageViewProfile = imageViewProfile;
    this.imageViewProfile2 = imageViewProfile2;
    this.imageViewProfile3 = imageViewProfile3;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderBoardVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the view is added to it with addView.
   */
  @NonNull
  public static FragmentLeaderBoardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent, while a non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_leader_board_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderBoardVideoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Lookups use the layout's snake_case ids, such as bottom_view and center_view, while the
      // fields are camelCase; a missing view is reported under its id name, not its field name.
      id = R.id.bottom_view;
      RoundedConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.center_vertical_view;
      View centerVerticalView = ViewBindings.findChildViewById(rootView, id);
      if (centerVerticalView == null) {
        break missingId;
      }

      id = R.id.center_view;
      View centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.circleImageBlue;
      ShapeableImageView circleImageBlue = ViewBindings.findChildViewById(rootView, id);
      if (circleImageBlue == null) {
        break missingId;
      }

      id = R.id.circleImageGreen;
      ShapeableImageView circleImageGreen = ViewBindings.findChildViewById(rootView, id);
      if (circleImageGreen == null) {
        break missingId;
      }

      id = R.id.circleImageYellow;
      ShapeableImageView circleImageYellow = ViewBindings.findChildViewById(rootView, id);
      if (circleImageYellow == null) {
        break missingId;
      }

      id = R.id.imageViewKing;
      AppCompatImageView imageViewKing = ViewBindings.findChildViewById(rootView, id);
      if (imageViewKing == null) {
        break missingId;
      }

      id = R.id.imageViewProfile;
      ShapeableImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.imageViewProfile2;
      ShapeableImageView imageViewProfile2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile2 == null) {
        break missingId;
      }

      id = R.id.imageViewProfile3;
      ShapeableImageView imageViewProfile3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile3 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all eleven lookups, so a root of
      // another type fails with ClassCastException only once every child has been found.
      return new FragmentLeaderBoardVideoBinding((ConstraintLayout) rootView, bottomView,
          centerVerticalView, centerView, circleImageBlue, circleImageGreen, circleImageYellow,
          imageViewKing, imageViewProfile, imageViewProfile2, imageViewProfile3, recyclerView);
    }
    // For example, if bottom_view and center_vertical_view are present but center_view is not, id
    // is R.id.center_view and the message ends with a resource name of the form
    // package:id/center_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
