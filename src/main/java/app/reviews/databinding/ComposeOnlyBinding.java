/*
 * Data binding for a layout whose only mapped view is a ComposeView, taken from slot 0 of the
 * mapped bindings. It declares no variables, so its dirty-flag cycle only records that a rebind is
 * pending and then clears it.
 */
package app.reviews.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ComposeOnlyBinding extends ComposeBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings sets it to 0.
     */
    private long dirtyFlags = -1;

    public ComposeOnlyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ComposeOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0, (ComposeView) bindings[0]);

        // Clears the view's tag once mapBindings has read it to fill the slot.
        this.composeView.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes              = null;
        sViewsWithIds          = null;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // The flag is set under the lock before the rebind is scheduled, so a concurrent
        // hasPendingBindings already sees the pending state.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
