/*
 * Declares the typed view references of the fragment_comments_redesign layout and creates the
 * binding by inflating that layout. In place of the no-comments image, the no-comments field and
 * the included review item of the other comments binding, it holds two ComposeView hosts. A
 * concrete subclass must supply every view through the protected constructor.
 */
package app.reviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.errorviews.ErrorViewBinding;
import com.galdemex.base.uicomponents.toolbar.GaldemexToolbar;
import com.galdemex.emotions.R;

public abstract class FragmentCommentsRedesignBinding extends ViewDataBinding {
    @NonNull
    public final GaldemexToolbar commentToolbar;
    @NonNull
    public final EditText etWriteComment;
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final ComposeView composeView2;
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
     * Unlike the other fields this one is nullable, so a subclass may pass null when the layout
     * has no such view.
     */
    @Nullable
    public final ErrorViewBinding toolbarBinding;

    protected FragmentCommentsRedesignBinding(final Object o, final View view, final int n, final GaldemexToolbar c, final NestedScrollView commentsScrollView, final ErrorViewBinding toolbarBinding, final EditText etWriteComment, final ComposeView composeView, final ComposeView composeView2, final ProgressBar progressBar, final RecyclerView rvCommentList, final TextView tvNoCommentsBody, final TextView tvPostComment) {
        // n is the count of observed fields and is handed to ViewDataBinding unchanged.
        super(o, view, n);
        this.commentToolbar = c;
        this.commentsScrollView = commentsScrollView;
        this.toolbarBinding = toolbarBinding;
        this.etWriteComment = etWriteComment;
        this.composeView = composeView;
        this.composeView2 = composeView2;
        this.progressBar = progressBar;
        this.rvCommentList = rvCommentList;
        this.tvNoCommentsBody = tvNoCommentsBody;
        this.tvPostComment = tvPostComment;
    }

    @Deprecated
    public static FragmentCommentsRedesignBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        return (FragmentCommentsRedesignBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_comments_redesign, viewGroup, b, o);
    }

    public static FragmentCommentsRedesignBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
}
