/*
 * Binds the views of the expandable_emotions layout. inflate creates the layout and hands its root
 * to bind. bind looks up the three TextViews by id and builds the binding, or throws naming the
 * first id it could not find. Once built, the binding keeps the root and the three views fixed.
 */
package com.galdemex.base.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdemex.base.social.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds expandable_emotions: the clipped review text, its full form and the "see more" label. The
 * root view must be a FrameLayout.
 */
public final class ExpandableEmotionsBinding implements ViewBinding {
    @NonNull                                    private final FrameLayout rootView;
    @NonNull                                    public  final TextView tvReview;
    @NonNull                                    public  final TextView tvReviewEx;
    @NonNull                                    public  final TextView tvShowMore;

    private ExpandableEmotionsBinding(@NonNull FrameLayout rootView, @NonNull TextView tvReview,
                                      @NonNull TextView tvReviewEx, @NonNull TextView tvShowMore) {
        this.rootView                   = rootView;
        this.tvReview                   = tvReview;
        this.tvReviewEx                 = tvReviewEx;
        this.tvShowMore                 = tvShowMore;
    }

    @NonNull
    public static ExpandableEmotionsBinding bind(@NonNull View rootView) {

        // i holds the id being looked up at each step, so after a break it names the view that was
        // missing.
        int i;
        String missingId;
        // A labelled block: any missing view breaks out to the throw below, while success returns
        // from inside it.
        missing: {
            i = R.id.tvReview;
            @Nullable TextView tvReview = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (tvReview == null) {
                break missing;
            }
            i = R.id.tvReviewEx;
            @Nullable TextView tvReviewEx = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (tvReviewEx == null) {
                break missing;
            }
            i = R.id.tvShowMore;
            @Nullable TextView tvShowMore = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (tvShowMore == null) {
                break missing;
            }
            return new ExpandableEmotionsBinding((FrameLayout) rootView, tvReview, tvReviewEx, tvShowMore);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ExpandableEmotionsBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflating with attachToParent false returns the layout's own root rather than parent,
        // which bind needs, while parent still supplies layout params; adding the root by hand
        // afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.expandable_emotions, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return ExpandableEmotionsBinding.bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
