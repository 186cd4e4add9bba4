/*
 * Binds the home_fragment_main layout to typed view references. inflate builds the view tree from
 * that layout and hands its root to bind. bind finds each of nineteen required child views by ID
 * and passes them, with the root, to the private constructor. Every reference is a public final
 * field set once there, so callers read views from the binding instead of searching the tree
 * again. The root must be a NestedScrollView, and every listed ID must be present on a view of the
 * declared type; otherwise bind throws rather than returning a partial binding.
 */
package com.jalvavel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.jalvavel.app.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances come only
 * from bind, because the constructor is private.
 */
public final class HomeFragmentMainBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed with its NestedScrollView type through
     * getRoot.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Each public field below holds the view found under the ID of the same name in bind. None is
     * ever null, because bind throws before construction if any lookup fails.
     */
    @NonNull
    public final AppCompatImageView appCompatImageView2;

    @NonNull
    public final AppCompatButton buttonSeeMoreContinueWatching;

    @NonNull
    public final AppCompatButton buttonSeeMoreRecentlyWatched;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout constraintLayoutNoDataView;

    @NonNull
    public final MaterialAutoCompleteTextView editTextSearch;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final AppCompatImageView imageViewAppIcon;

    @NonNull
    public final AppCompatImageView imageViewUser;

    @NonNull
    public final RecyclerView recyclerVIewContinueWatching;

    @NonNull
    public final RecyclerView recyclerViewRecentlyWatched;

    @NonNull
    public final RecyclerView recyclerViewSubjects;

    @NonNull
    public final RelativeLayout relativeLayoutSearch;

    @NonNull
    public final AppCompatTextView textViewContinueWatching;

    @NonNull
    public final AppCompatTextView textViewRecentlyWatched;

    @NonNull
    public final AppCompatTextView textViewStudentBoardAndClass;

    @NonNull
    public final AppCompatTextView textViewStudentName;

    @NonNull
    public final AppCompatTextView tvNoResultFound;

    /**
     * Only bind calls this, after every lookup has succeeded, so each argument is non-null. The
     * argument order must match the call in bind, because many parameters share a type; swapping
     * two AppCompatTextView arguments would still compile but would bind the wrong views.
     */
    private HomeFragmentMainBinding(@NonNull NestedScrollView rootView,
            @NonNull AppCompatImageView appCompatImageView2,
            @NonNull AppCompatButton buttonSeeMoreContinueWatching,
            @NonNull AppCompatButton buttonSeeMoreRecentlyWatched, @NonNull CardView cardView,
            @NonNull ConstraintLayout constraintLayoutNoDataView,
            @NonNull MaterialAutoCompleteTextView editTextSearch, @NonNull Guideline guidelineEnd,
            @NonNull Guideline guidelineStart, @NonNull AppCompatImageView imageViewAppIcon,
            @NonNull AppCompatImageView imageViewUser,
            @NonNull RecyclerView recyclerVIewContinueWatching,
            @NonNull RecyclerView recyclerViewRecentlyWatched,
            @NonNull RecyclerView recyclerViewSubjects,
            @NonNull RelativeLayout relativeLayoutSearch,
            @NonNull AppCompatTextView textViewContinueWatching,
            @NonNull AppCompatTextView textViewRecentlyWatched,
            @NonNull AppCompatTextView textViewStudentBoardAndClass,
            @NonNull AppCompatTextView textViewStudentName,
            @NonNull AppCompatTextView tvNoResultFound) {
        this.rootView = rootView;
        this.appCompatImageView2 = appCompatImageView2;
        this.buttonSeeMoreContinueWatching = buttonSeeMoreContinueWatching;
        this.buttonSeeMoreRecentlyWatched = buttonSeeMoreRecentlyWatched;
        this.cardView = cardView;
        this.constraintLayoutNoDataView = constraintLayoutNoDataView;
        this.editTextSearch = editTextSearch;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.imageViewAppIcon = imageViewAppIcon;
        this.imageViewUser = imageViewUser;
        this.recyclerVIewContinueWatching = recyclerVIewContinueWatching;
        this.recyclerViewRecentlyWatched = recyclerViewRecentlyWatched;
        this.recyclerViewSubjects = recyclerViewSubjects;
        this.relativeLayoutSearch = relativeLayoutSearch;
        this.textViewContinueWatching = textViewContinueWatching;
        this.textViewRecentlyWatched = textViewRecentlyWatched;
        this.textViewStudentBoardAndClass = textViewStudentBoardAndClass;
        this.textViewStudentName = textViewStudentName;
        this.tvNoResultFound = tvNoResultFound;
    }

    /**
     * Returns the same view that was given to bind, narrowed to NestedScrollView; this is the view
     * a caller attaches or hands over as its content.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container and stays detached.
     */
    @NonNull
    public static HomeFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed to LayoutInflater only so the root's layout params are generated
        // from it. Attachment is false here and done by hand below, so bind receives this layout's
        // own root rather than the parent that an attaching inflate would return.
        View root = inflater.inflate(R.layout.home_fragment_main, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attachment, so if a required view is missing, the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }

    /**
     * Also accepts a tree from this layout that was inflated elsewhere. Each lookup searches the
     * descendants of rootView, and its result is cast to the declared type, so an ID found on a
     * view of another class raises ClassCastException instead of the missing-view error.
     */
    @NonNull
    public static HomeFragmentMainBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a failure reports the missing view.
        int id;
        // Every null check breaks out of this labeled block, skipping the constructor call and
        // falling through to the throw with id still holding the failed lookup's ID; reaching the
        // return means all lookups succeeded.
        missingId: {
            id = R.id.appCompatImageView2;
            AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView2 == null) {
                break missingId;
            }

            id = R.id.buttonSeeMoreContinueWatching;
            AppCompatButton buttonSeeMoreContinueWatching = ViewBindings.findChildViewById(rootView, id);
            if (buttonSeeMoreContinueWatching == null) {
                break missingId;
            }

            id = R.id.buttonSeeMoreRecentlyWatched;
            AppCompatButton buttonSeeMoreRecentlyWatched = ViewBindings.findChildViewById(rootView, id);
            if (buttonSeeMoreRecentlyWatched == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.constraintLayoutNoDataView;
            ConstraintLayout constraintLayoutNoDataView = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutNoDataView == null) {
                break missingId;
            }

            id = R.id.editTextSearch;
            MaterialAutoCompleteTextView editTextSearch = ViewBindings.findChildViewById(rootView, id);
            if (editTextSearch == null) {
                break missingId;
            }

            // Checks run in field order, so if both guidelines were absent, the error would name
            // guidelineEnd, which is checked before guidelineStart.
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

            id = R.id.imageViewAppIcon;
            AppCompatImageView imageViewAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewAppIcon == null) {
                break missingId;
            }

            id = R.id.imageViewUser;
            AppCompatImageView imageViewUser = ViewBindings.findChildViewById(rootView, id);
            if (imageViewUser == null) {
                break missingId;
            }

            id = R.id.recyclerVIewContinueWatching;
            RecyclerView recyclerVIewContinueWatching = ViewBindings.findChildViewById(rootView, id);
            if (recyclerVIewContinueWatching == null) {
                break missingId;
            }

            id = R.id.recyclerViewRecentlyWatched;
            RecyclerView recyclerViewRecentlyWatched = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewRecentlyWatched == null) {
                break missingId;
            }

            id = R.id.recyclerViewSubjects;
            RecyclerView recyclerViewSubjects = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewSubjects == null) {
                break missingId;
            }

            id = R.id.relativeLayoutSearch;
            RelativeLayout relativeLayoutSearch = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutSearch == null) {
                break missingId;
            }

            id = R.id.textViewContinueWatching;
            AppCompatTextView textViewContinueWatching = ViewBindings.findChildViewById(rootView, id);
            if (textViewContinueWatching == null) {
                break missingId;
            }

            id = R.id.textViewRecentlyWatched;
            AppCompatTextView textViewRecentlyWatched = ViewBindings.findChildViewById(rootView, id);
            if (textViewRecentlyWatched == null) {
                break missingId;
            }

            id = R.id.textViewStudentBoardAndClass;
            AppCompatTextView textViewStudentBoardAndClass = ViewBindings.findChildViewById(rootView, id);
            if (textViewStudentBoardAndClass == null) {
                break missingId;
            }

            id = R.id.textViewStudentName;
            AppCompatTextView textViewStudentName = ViewBindings.findChildViewById(rootView, id);
            if (textViewStudentName == null) {
                break missingId;
            }

            id = R.id.tvNoResultFound;
            AppCompatTextView tvNoResultFound = ViewBindings.findChildViewById(rootView, id);
            if (tvNoResultFound == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a NestedScrollView; any other root
            // type fails here with ClassCastException, even after all children were found.
            return new HomeFragmentMainBinding((NestedScrollView) rootView, appCompatImageView2,
                    buttonSeeMoreContinueWatching, buttonSeeMoreRecentlyWatched, cardView,
                    constraintLayoutNoDataView, editTextSearch, guidelineEnd, guidelineStart,
                    imageViewAppIcon, imageViewUser, recyclerVIewContinueWatching,
                    recyclerViewRecentlyWatched, recyclerViewSubjects, relativeLayoutSearch,
                    textViewContinueWatching, textViewRecentlyWatched,
                    textViewStudentBoardAndClass, textViewStudentName, tvNoResultFound);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        // This line is reached only through a break, so id is always assigned here.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the NonNull contract of bind and of every
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
