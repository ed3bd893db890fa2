/*
 * Holds typed references to the views of the review-list layout, so callers need no lookups of
 * their own. inflate builds the layout and hands its root to bind. bind looks up each required
 * child by id in turn and either returns a binding holding all six or throws. The fields are final
 * and set once in the private constructor, so a returned binding never holds a null view.
 */
package com.galdemex.emotions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import com.galdemex.emotions.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds frag_review_list: the Compose toolbar, the sort menu anchor, the review list, the error
 * view and the two write-review buttons. The root must be a LinearLayout.
 */
public final class FragReviewListBinding implements ViewBinding {
    /**
     * Reached only through getRoot, which returns it with its LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ComposeView toolbar;
    @NonNull
    public final View menuAnchor;
    @NonNull
    public final RecyclerView reviewsRecycler;
    @NonNull
    public final ComposeView errorLayout;
    @NonNull
    public final Button btnWriteReview;
    @NonNull
    public final ComposeView btnWriteReviewDesignSystem;

    private FragReviewListBinding(@NonNull LinearLayout rootView,
                                  @NonNull ComposeView toolbar,
                                  @NonNull View menuAnchor,
                                  @NonNull RecyclerView reviewsRecycler,
                                  @NonNull ComposeView errorLayout,
                                  @NonNull Button btnWriteReview,
                                  @NonNull ComposeView btnWriteReviewDesignSystem) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.menuAnchor = menuAnchor;
        this.reviewsRecycler = reviewsRecycler;
        this.errorLayout = errorLayout;
        this.btnWriteReview = btnWriteReview;
        this.btnWriteReviewDesignSystem = btnWriteReviewDesignSystem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's own layout params from the layout file are not
     * applied.
     */
    @NonNull
    public static FragReviewListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragReviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the root by hand when asked. bind then runs on the same view
        // in both cases, while a given parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.frag_review_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragReviewListBinding bind(@NonNull View rootView) {
        // i holds the id of the latest lookup, so the first missing view is the one named in the
        // error.
        int i = R.id.toolbar;
        // Each lookup runs only when every earlier one found its view, so the search stops at the
        // first missing id.
        ComposeView toolbar = ViewBindings.findChildViewById(rootView, i);
        if (toolbar != null) {
            i = R.id.menuAnchor;
            View menuAnchor = ViewBindings.findChildViewById(rootView, i);
            if (menuAnchor != null) {
                i = R.id.reviewsRecycler;
                RecyclerView reviewsRecycler = ViewBindings.findChildViewById(rootView, i);
                if (reviewsRecycler != null) {
                    i = R.id.errorLayout;
                    ComposeView errorLayout = ViewBindings.findChildViewById(rootView, i);
                    if (errorLayout != null) {
                        i = R.id.btnWriteReview;
                        Button btnWriteReview = ViewBindings.findChildViewById(rootView, i);
                        if (btnWriteReview != null) {
                            i = R.id.btnWriteReviewDesignSystem;
                            ComposeView btnWriteReviewDesignSystem = ViewBindings.findChildViewById(rootView, i);
                            if (btnWriteReviewDesignSystem != null) {
                                // The cast throws ClassCastException when the root is not a
                                // LinearLayout.
                                return new FragReviewListBinding((LinearLayout) rootView, toolbar, menuAnchor,
                                        reviewsRecycler, errorLayout, btnWriteReview, btnWriteReviewDesignSystem);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns that id into its full
        // name in the package:type/entry form, which the message then carries.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
