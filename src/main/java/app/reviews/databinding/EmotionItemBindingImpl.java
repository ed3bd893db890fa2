/*
 * Binds a layout of a name label and a progress bar, passing both views to TopEmotionsItemBinding
 * while holding no variables or expressions of its own. The constructor maps the views and calls
 * invalidateAll, which sets dirty bit 0x1 and requests a rebind. executeBindings then only clears
 * the flags, so hasPendingBindings reports true only until that first pass.
 */
package app.reviews.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdemex.emotions.R;

public class EmotionItemBindingImpl extends TopEmotionsItemBinding { 

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.tvEmotionName, 1);
		sViewsWithIds.put(R.id.pbRating, 2);
	}
	
	private final ConstraintLayout rootLayout;
	private long mDirtyFlags = -1L;

	public EmotionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Three slots are mapped: index 0 is the root layout, and 1 and 2 are the ids listed in
		// sViewsWithIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private EmotionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.ProgressBar) bindings[2]
			, (android.widget.TextView) bindings[1]
			);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
	  // No variable ids are declared, so every id is reported as not handled.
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
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}

}
