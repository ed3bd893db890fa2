/*
 * View binding for the frag_create_review layout: inflate builds the view tree and hands it to
 * bind, which resolves the three required children and wraps the included write-review layout in
 * its own binding. bind checks each child in a fixed order, and the first one it cannot find ends
 * the call with a NullPointerException naming that ID. The root RelativeLayout is stored twice, as
 * rootView for getRoot and as the public rootLayout.
 */
package app.reviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.galdemex.emotions.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CreateReviewBinding implements ViewBinding {
    @NonNull
    private final android.widget.RelativeLayout rootView;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView layHeader;
    @NonNull
    public final WriteReviewBinding layWriteReview;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    private CreateReviewBinding(@NonNull android.widget.RelativeLayout rootView,
                                @NonNull android.widget.FrameLayout container,
                                @NonNull androidx.compose.ui.platform.ComposeView layHeader,
                                @NonNull WriteReviewBinding layWriteReview,
                                @NonNull android.widget.RelativeLayout rootLayout) {
        this.rootView = rootView;
        this.container = container;
        this.layHeader = layHeader;
        this.layWriteReview = layWriteReview;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public android.widget.RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CreateReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreateReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent still supplies
        // layout params; the view is then added by hand, which throws a NullPointerException if
        // attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.frag_create_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreateReviewBinding bind(@NonNull View rootView) {
        // i always holds the ID being looked up, so when a lookup fails the message after the
        // nested checks names that ID; for example, if layHeader is absent, i is R.id.layHeader.
        int i;
        String missingId;
        i = R.id.container;
        @Nullable FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
        if (container != null) {
            i = R.id.layHeader;
            @Nullable ComposeView layHeader = (ComposeView) ViewBindings.findChildViewById(rootView, i);
            if (layHeader != null) {
                i = R.id.layWriteReview;
                @Nullable View layWriteReviewView = ViewBindings.findChildViewById(rootView, i);
                if (layWriteReviewView != null) {
                    WriteReviewBinding layWriteReview = WriteReviewBinding.bind(layWriteReviewView);
                    RelativeLayout rootLayout = (RelativeLayout) rootView;
                    return new CreateReviewBinding(rootLayout, container, layHeader, layWriteReview, rootLayout);
                }
            }
        }
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
