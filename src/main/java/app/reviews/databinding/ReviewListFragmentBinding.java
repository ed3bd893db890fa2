/*
 * Declares the views of the frag_review_list layout: a write-review button, three ComposeView
 * hosts, a divider, a loading bar and a RecyclerView. It also holds a ReviewListViewModel field
 * for a concrete binding to read. Subclasses supply setReviewListViewModel, and inflate creates
 * the layout unattached through ViewDataBinding.inflateInternal.
 */
package app.reviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdemex.bookreviews.reviews.modules.reviewlist.ReviewListViewModel;
import com.galdemex.emotions.R;

public abstract class ReviewListFragmentBinding extends ViewDataBinding {
    /**
     * Protected so that the concrete binding can read it when it evaluates its expressions.
     */
    protected ReviewListViewModel mReviewListViewModel;
    public final Button writeReviewButton;

    public abstract void setReviewListViewModel(ReviewListViewModel reviewListViewModel);
    public final ComposeView headerCompose;
    public final ComposeView reviewsCompose;
    public final View dividerView;
    public final ProgressBar loadingBar;
    public final RecyclerView reviewsRecycler;
    public final ComposeView footerCompose;

    public static ReviewListFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReviewListFragmentBinding inflate(LayoutInflater inflater, Object component) {
        // Inflated with no parent and not attached, so the caller must place the returned root in
        // a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.frag_review_list,
                null, false, component);
    }

    /**
     * The views arrive already located by the concrete binding. This constructor stores them after
     * ViewDataBinding has set up the root and the local field count.
     */
    protected ReviewListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button writeReviewButton, ComposeView headerCompose, ComposeView reviewsCompose, View dividerView, ProgressBar loadingBar, RecyclerView reviewsRecycler, ComposeView footerCompose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.writeReviewButton = writeReviewButton;
        this.headerCompose = headerCompose;
        this.reviewsCompose = reviewsCompose;
        this.dividerView = dividerView;
        this.loadingBar = loadingBar;
        this.reviewsRecycler = reviewsRecycler;
        this.footerCompose = footerCompose;
    }


}
