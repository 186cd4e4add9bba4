/*
 * Binds the home_fragment_notifications layout to seven typed child views plus its
 * NestedScrollView root, along the same path as the main binding. inflate builds the tree and
 * passes the root to bind, bind looks up each ID in field order, and only a complete set reaches
 * the private constructor. A missing ID stops the lookups at the first gap and throws with that
 * view's resource name, so no partially filled binding is ever returned.
 */
package com.jalvavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvavel.app.R;

public final class HomeFragmentNotificationsBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Fields are filled once by the constructor and are never null, since bind throws before
     * construction when any lookup fails.
     */
    @NonNull
    public final AppCompatImageView appCompatImageView2;

    @NonNull
    public final ConstraintLayout constraintLayoutNoDataView;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final RecyclerView recyclerViewNotifications;

    @NonNull
    public final AppCompatTextView textViewTitle;

    @NonNull
    public final AppCompatTextView tvNoResultFound;

    /**
     * The argument order must match the call in bind; the two Guideline parameters and the two
     * AppCompatTextView parameters could be swapped without a compile error.
     */
    private HomeFragmentNotificationsBinding(@NonNull NestedScrollView rootView,
            @NonNull AppCompatImageView appCompatImageView2,
            @NonNull ConstraintLayout constraintLayoutNoDataView, @NonNull Guideline guidelineEnd,
            @NonNull Guideline guidelineStart,
            @NonNull RecyclerView recyclerViewNotifications,
            @NonNull AppCompatTextView textViewTitle, @NonNull AppCompatTextView tvNoResultFound) {
        this.rootView = rootView;
        this.appCompatImageView2 = appCompatImageView2;
        this.constraintLayoutNoDataView = constraintLayoutNoDataView;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.recyclerViewNotifications = recyclerViewNotifications;
        this.textViewTitle = textViewTitle;
        this.tvNoResultFound = tvNoResultFound;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeFragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeFragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent only yields layout params for the root. Attaching is done below, so the
        // value handed to bind is this layout's NestedScrollView and not the parent.
        View root = inflater.inflate(R.layout.home_fragment_notifications, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeFragmentNotificationsBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a failure reports the missing view.
        int id;
        // Any failed lookup breaks out of this block with id left at that view's ID. For example,
        // a layout lacking textViewTitle stops right after recyclerViewNotifications is found and
        // never checks tvNoResultFound.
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

            id = R.id.recyclerViewNotifications;
            RecyclerView recyclerViewNotifications = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewNotifications == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            id = R.id.tvNoResultFound;
            AppCompatTextView tvNoResultFound = ViewBindings.findChildViewById(rootView, id);
            if (tvNoResultFound == null) {
                break missingId;
            }

            // Casting the root requires the layout's top view to be a NestedScrollView; otherwise
            // a ClassCastException is thrown.
            return new HomeFragmentNotificationsBinding((NestedScrollView) rootView,
                    appCompatImageView2, constraintLayoutNoDataView, guidelineEnd, guidelineStart,
                    recyclerViewNotifications, textViewTitle, tvNoResultFound);
        }
        // Reached only through a break, so id names the first view, in lookup order, that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
