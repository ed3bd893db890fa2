/*
 * Declares the typed view references of the fragment_comments layout as an abstract data binding
 * base, and creates an instance by inflating that layout. A concrete binding such as
 * CommentsBindingImpl maps the views and hands them in through the protected constructor. Callers
 * then reach the toolbar, list, input, progress bar and the included review item through these
 * fields.
 */
package app.reviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.errorviews.ErrorViewBinding;
import com.galdemex.base.uicomponents.toolbar.GaldemexToolbar;
import com.galdemex.emotions.R;

public abstract class FragmentCommentsBinding extends ViewDataBinding {
    @NonNull
    public final GaldemexToolbar commentToolbar;
    @NonNull
    public final EditText etWriteComment;
    @NonNull
    public final ImageView ivNoCommentsImage;
    @NonNull
    public final ConstraintLayout noCommentsField;
    @NonNull
    public final ReviewListItemBinding layReviewListItem;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rvCommentList;
    @NonNull
    public final TextView tvNoCommentsBody;
    @NonNull
    public final TextView tvPostComment;
    @NonNull
    public final NestedScrollView commentsScrollView;
    /**
     * Null when the layout has no errorField view; CommentsBindingImpl binds it only when
     * mapBindings found that view.
     */
    @Nullable
    public final ErrorViewBinding toolbarBinding;

    protected FragmentCommentsBinding(final Object o, final View view, final int n, final GaldemexToolbar c, final NestedScrollView commentsScrollView, final ErrorViewBinding toolbarBinding, final EditText etWriteComment, final ImageView ivNoCommentsImage, final ConstraintLayout noCommentsField, final ReviewListItemBinding layReviewListItem, final ProgressBar progressBar, final RecyclerView rvCommentList, final TextView tvNoCommentsBody, final TextView tvPostComment) {
        // n is the number of observed fields and goes to ViewDataBinding unchanged;
        // CommentsBindingImpl passes 1.
        super(o, view, n);
        this.commentToolbar = c;
        this.commentsScrollView = commentsScrollView;
        this.toolbarBinding = toolbarBinding;
        this.etWriteComment = etWriteComment;
        this.ivNoCommentsImage = ivNoCommentsImage;
        this.noCommentsField = noCommentsField;
        this.layReviewListItem = layReviewListItem;
        this.progressBar = progressBar;
        this.rvCommentList = rvCommentList;
        this.tvNoCommentsBody = tvNoCommentsBody;
        this.tvPostComment = tvPostComment;
    }

    @Deprecated
    public static FragmentCommentsBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        return (FragmentCommentsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_comments, viewGroup, b, o);
    }

    public static FragmentCommentsBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // Same as the four-argument form, using the default binding component from
        // DataBindingUtil.
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
}
