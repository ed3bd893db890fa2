/*
 * Implements the product_group binding: it maps the layout's views into fields, stores the
 * ProductGroup and, when rebinding runs, writes the group's pricing title into pricingTitle. The
 * state they share is mDirtyFlags. setProductGroup and invalidateAll set bits in it and request a
 * rebind, while executeBindings takes and clears them under the same lock before updating the
 * view. Only the pricing title depends on the variable; the other views are simply exposed.
 */
package subscriptions.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import bindingids.BR;
import com.galdemex.base.models.stores.product.InformationKeys;
import com.galdemex.base.models.stores.product.ProductGroup;
import com.galdemex.subscriptions.storytelui.R;

public class ProductGroupBindingImpl extends ProductGroupBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view IDs to their slot in the array filled by mapBindings. Slots 0 and 1 are absent
   * because rootLayout and pricingTitle are found through their binding tags instead.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.wrapperContainer, 2);
    sViewsWithIds.put(R.id.subscriptionTitle, 3);
    sViewsWithIds.put(R.id.subscriptionDescription, 4);
    sViewsWithIds.put(R.id.uspContainer, 5);
    sViewsWithIds.put(R.id.productRecyclerView, 6);
  }

  /**
   * Bit 0x1 marks a changed product group and bit 0x2 a full invalidation. The constructor's
   * invalidateAll replaces the initial -1 with 0x2, so the first binding pass always runs.
   */
  private long mDirtyFlags = -1L;

  public ProductGroupBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the size of the bindings array, one slot for each index from 0 to 6 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ProductGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        );
    // Drops the binding tags used to locate these two views, now that the fields hold them.
    this.rootLayout.setTag(null);
    this.pricingTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * No observable fields are registered, since the local field count is 0, so there is never a
   * field change to react to.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout's variable is item; any other ID returns false to tell the caller the value was
    // not accepted.
    if (BR.item == variableId) {
      setProductGroup((ProductGroup) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setProductGroup(@Nullable ProductGroup ProductGroup) {
      this.mProductGroup = ProductGroup;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // Observers of item are notified first, but the view itself changes only when
      // executeBindings runs.
      notifyPropertyChanged(BR.item);
      super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are copied and zeroed under the lock, so a change that arrives during the
        // update sets new bits and is bound on the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // productGroup
    ProductGroup productGroup = mProductGroup;
    // productGroup != null
    boolean productGroupJavaLangObjectNull = false;
    // productGroup.getInformationKeys()
    InformationKeys productGroupGetInformationKeys = null;
    // productGroup.getInformationKeys().getPricingTitle()
    String productGroupGetInformationKeysGetPricingTitle = null;
    // productGroup.getInformationKeys() != null
    boolean productGroupGetInformationKeysJavaLangObjectNull = false;

    // 0x3 matches either a new group or invalidateAll. For example, right after construction the
    // flags are 0x2, and 0x2 & 0x3 = 0x2, so the title is bound even with no group set.
    if ((dirtyFlags & 0x3L) != 0) {
        productGroupJavaLangObjectNull = (productGroup) != (null);
        if (productGroupJavaLangObjectNull) {
            productGroupGetInformationKeys = productGroup.getInformationKeys();
        }
        // With a null group the keys stay null, so the title stays null and setText clears the
        // view instead of throwing.
        productGroupGetInformationKeysJavaLangObjectNull = (productGroupGetInformationKeys) != (null);
        if (productGroupGetInformationKeysJavaLangObjectNull) {
            productGroupGetInformationKeysGetPricingTitle = productGroupGetInformationKeys.getPricingTitle();
        }
    }

    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.pricingTitle, productGroupGetInformationKeysGetPricingTitle);
    }
  }
  /* flag mapping
   flag 0 (0x1L): productGroup
   flag 1 (0x2L): null
  flag mapping end*/
}
