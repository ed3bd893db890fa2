/*
 * Shows or hides the loading and error parts of the network-state layout according to a
 * NetworkStateUIModel. setModel stores the model in mModel, sets bit 0x1 and schedules a pass,
 * while invalidateAll sets bit 0x2. executeBindings snapshots and clears the flags under the lock,
 * reads isLoading and isError once, and sets the visibility of loadingLayout and rootLayout from
 * them. mDirtyFlags is the only state shared between the setters and the pass.
 */
package app.reviews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingids.BR;

import com.galdemex.emotions.R;

import stateviews.ErrorStateViewBinding;
import stateviews.LoadingStateBinding;

public class NetworkStateBindingImpl extends NetworkStateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only loadingState is mapped by id, while indexes 0 to 3 are located through view tags.
        // mapBindings is sized for 5 slots to cover index 4.
        sViewsWithIds.put(R.id.loadingState, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * Null when the included error view was not found in the tree.
     */
    @Nullable
    private final ErrorStateViewBinding errorState;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout loadingLayout;
    // bit 0x1: model changed, bit 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public NetworkStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NetworkStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , bindings[4] != null ? LoadingStateBinding.bind((View) bindings[4]) : null
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                );
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        // bindings[3] is an included layout, bound through ErrorStateViewBinding.bind when
        // present.
        this.errorState = bindings[3] != null ? ErrorStateViewBinding.bind((View) bindings[3]) : null;
        this.loadingLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.loadingLayout.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // BR.model is the only variable id this binding accepts. Any other id returns false and
        // leaves the binding unchanged.
        if (BR.model == variableId) {
            setModel((com.galdemex.base.util.network.NetworkStateUIModel) variable);
            return true;
        }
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
    public void setModel(@Nullable com.galdemex.base.util.network.NetworkStateUIModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers before the rebind is scheduled. The views themselves change
        // later, in executeBindings.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galdemex.base.util.network.NetworkStateUIModel model = mModel;
        boolean isLoading = false;
        boolean isError = false;
        int modelIsLoadingViewVISIBLEViewGONE = 0;
        int modelIsErrorViewVISIBLEViewGONE = 0;

        // Either bit 0x1 or bit 0x2 being set is enough to recompute both visibilities.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model keeps both flags false, so loadingLayout and rootLayout both end up
                // GONE.
                if (model != null) {
                    // read isLoading
                    isLoading = model.isLoading();
                    // read isError
                    isError = model.isError();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isLoading) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isError) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read isLoading ? View.VISIBLE : View.GONE
                modelIsLoadingViewVISIBLEViewGONE = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isError ? View.VISIBLE : View.GONE
                modelIsErrorViewVISIBLEViewGONE = ((isError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: isLoading true and isError false make loadingLayout VISIBLE and rootLayout
            // GONE, and both true show both.
            this.loadingLayout.setVisibility(modelIsLoadingViewVISIBLEViewGONE);
            this.rootLayout.setVisibility(modelIsErrorViewVISIBLEViewGONE);
        }
    }
}
