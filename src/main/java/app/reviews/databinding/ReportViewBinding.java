/*
 * Data binding for a layout with a ConstraintLayout root in slot 0 and the tvReport text view in
 * slot 1, both handed up to TextLayoutBinding. It binds no variables, so setVariable rejects every
 * ID and executeBindings only clears the dirty flag that invalidateAll set.
 */
package app.reviews.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdemex.emotions.R;

public class ReportViewBinding extends TextLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final SparseIntArray viewIdMap;

    /**
     * All bits are set at construction, so a rebind counts as pending until executeBindings runs.
     */
    private long dirtyFlags = -1;

    public ReportViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two slots: the root fills slot 0 and viewIdMap places the view with ID tvReport in
        // slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, viewIdMap));
    }

    private ReportViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1]);

        // Clears the root's tag once mapping has read it.
        this.rootLayout.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes              = null;
        viewIdMap              = new SparseIntArray();
        viewIdMap.put(R.id.tvReport, 1);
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
