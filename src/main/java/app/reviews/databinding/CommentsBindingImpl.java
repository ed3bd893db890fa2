/*
 * Binds the comments screen layout to its views through Android data binding, with no variables of
 * its own. The constructor maps the 13 layout slots to views and passes them to
 * FragmentCommentsBinding. The only tracked state is dirtyFlags: bit 0x1 marks a change reported
 * for the included review item binding, and bit 0x2 marks a full invalidation. invalidateAll,
 * onFieldChange and executeBindings all work on that field, and executeBindings only clears it and
 * runs the included binding's pending work.
 */
package app.reviews.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.errorviews.ErrorViewBinding;
import com.galdemex.base.uicomponents.toolbar.GaldemexToolbar;
import com.galdemex.emotions.R;

import constants.Offsets;

public class CommentsBindingImpl extends FragmentCommentsBinding
{
    /**
     * Slot 1, the content layout, contains lay_review_list_item at slot 3; 13 is the total number
     * of slots that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID without a binding expression to its slot in the array from mapBindings;
     * the private constructor reads the views by these same indexes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout contentLayout;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(13)).setIncludes(1, new String[] { "lay_review_list_item" }, new int[] { 3 }, new int[] { R.layout.lay_review_list_item });
        (sViewsWithIds = new SparseIntArray()).put(R.id.errorField, 2);
        CommentsBindingImpl.sViewsWithIds.put(R.id.commentToolbar, 4);
        CommentsBindingImpl.sViewsWithIds.put(R.id.commentsScrollView, 5);
        CommentsBindingImpl.sViewsWithIds.put(R.id.rvCommentList, 6);
        CommentsBindingImpl.sViewsWithIds.put(R.id.noCommentsField, 7);
        CommentsBindingImpl.sViewsWithIds.put(R.id.ivNoCommentsImage, 8);
        CommentsBindingImpl.sViewsWithIds.put(R.id.tvNoCommentsBody, 9);
        CommentsBindingImpl.sViewsWithIds.put(R.id.progressBar, 10);
        CommentsBindingImpl.sViewsWithIds.put(R.id.etWriteComment, 11);
        CommentsBindingImpl.sViewsWithIds.put(R.id.tvPostComment, 12);
    }

    public CommentsBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, CommentsBindingImpl.sIncludes, CommentsBindingImpl.sViewsWithIds));
    }

    private CommentsBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] array) {
        // The 1 is the count of observed fields, and field 0 is the only one handled in
        // onFieldChange. Slot 2 is optional, so the error view binding stays null when the layout
        // has no errorField view.
        super(bindingComponent, view, 1, (GaldemexToolbar)array[4], (NestedScrollView)array[5], (array[2] != null) ? ErrorViewBinding.bind((View)array[2]) : null, (EditText)array[11], (ImageView)array[8], (ConstraintLayout)array[7], (ReviewListItemBinding)array[3], (ProgressBar)array[10], (RecyclerView)array[6], (TextView)array[9], (TextView)array[12]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)array[0];
        // Clears the tags that mapBindings used to locate bound views.
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout)array[1];
        this.contentLayout.setTag(null);
        // Links the included item binding to this binding as its parent.
        this.setContainedBinding(this.layReviewListItem);
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Sets bit 0x1 only for a change whose id equals Offsets.zero; any other id returns false, so
     * that change is not treated as handled.
     */
    private boolean onChangeCommentsBinding(final ReviewListItemBinding reviewListItemBinding, final int n) {
        if (n != Offsets.zero) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings is
        // what runs it.
        if (this.layReviewListItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any single-change bit is replaced; the included binding
            // is invalidated too, so both rebind on the same pass.
            this.dirtyFlags = 2L;
        }
        this.layReviewListItem.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Field 0, the included binding, is the only observed field.
        if (n != 0) {
            return false;
        }
        return this.onChangeCommentsBinding((ReviewListItemBinding)o, n2);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the same lock the change handler uses, so a change that arrives after
            // this point sets bits for the next pass.
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.layReviewListItem);
    }
}
