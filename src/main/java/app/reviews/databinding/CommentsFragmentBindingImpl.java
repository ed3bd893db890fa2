/*
 * Data-binding holder for the comments screen that maps the view tree once and hands the views to
 * the FragmentCommentsRedesignBinding constructor. Whenever a full rebind runs, it removes the
 * comment list's item animator. The layout has no variables and no observed fields, so the only
 * state is mDirtyFlags, which invalidateAll sets and executeBindings consumes.
 */
package app.reviews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.errorviews.ErrorViewBinding;

import com.galdemex.emotions.R;

public class CommentsFragmentBindingImpl extends FragmentCommentsRedesignBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each value is an index into the array mapBindings returns. Indexes 0 and 1 are absent
        // because the root layout and rvCommentList are located through their view tags, and the
        // size 11 passed below covers indexes 0 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.errorField, 2);
        sViewsWithIds.put(R.id.commentToolbar, 3);
        sViewsWithIds.put(R.id.commentsScrollView, 4);
        sViewsWithIds.put(R.id.newReviewItem, 5);
        sViewsWithIds.put(R.id.tvComments, 6);
        sViewsWithIds.put(R.id.no_comments_compose_view, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.etWriteComment, 9);
        sViewsWithIds.put(R.id.tvPostComment, 10);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public CommentsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CommentsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // errorField is an included layout, so it is wrapped with ErrorViewBinding.bind, or left
        // null when mapBindings found no such view.
        super(bindingComponent, root, 0
                , (com.galdemex.base.uicomponents.toolbar.GaldemexToolbar) bindings[3]
                , (androidx.core.widget.NestedScrollView) bindings[4]
                , bindings[2] != null ? ErrorViewBinding.bind((View) bindings[2]) : null
                , (android.widget.EditText) bindings[9]
                , (androidx.compose.ui.platform.ComposeView) bindings[5]
                , (androidx.compose.ui.platform.ComposeView) bindings[7]
                , (android.widget.ProgressBar) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these two views.
        this.rootLayout.setTag(null);
        this.rvCommentList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so an invalidateAll arriving during
            // the pass sets the bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // Runs whenever bit 0x1 is set, meaning after each invalidateAll, so list changes
                // are applied without item animations.
                this.rvCommentList.setItemAnimator(null);
        }
    }
}
