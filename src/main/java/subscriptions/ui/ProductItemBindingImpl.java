/*
 * Implements the product_item binding. The root ConstraintLayout, the radio button and the pricing
 * description are located through their binding tags, and executeBindings fills them from the
 * current Product. setProduct and invalidateAll mark mDirtyFlags and request a rebind.
 * executeBindings then swaps the flags out under the lock and writes the checked state, title,
 * description and background in one pass.
 */
package subscriptions.ui;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import bindingids.BR;
import com.galdemex.base.models.stores.product.Product;
import com.galdemex.base.models.stores.product.ProductInformationKeys;
import com.galdemex.base.ui.R;

import androidx.appcompat.content.res.AppCompatResources;

public class ProductItemBindingImpl extends ProductItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No view is looked up by ID, so all three slots of the bindings array come from the layout's
   * binding tags.
   */
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Root view of the item, kept here because its background follows the product's selected state.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * 0x1 marks a changed product and 0x2 a full invalidation; the constructor's invalidateAll
   * replaces the initial -1 with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ProductItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RadioButton) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.radioButton.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.pricingDescription.setTag(null);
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

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.item == variableId) {
      setProduct((Product) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setProduct(@Nullable Product Product) {
      this.mProduct = Product;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.item);
      super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // product
    Product product = mProduct;
    // product.getSelected()
    boolean productGetSelected = false;
    // product.getInformationKeys()
    ProductInformationKeys productGetInformationKeys = null;
    // product.getInformationKeys().getPricingDescription()
    String productInformationKeysGetPricingDescription = null;
    // product.getInformationKeys().getPricingTitle()
    String productInformationKeysGetPricingTitle = null;
    // background of the item, only set while the product is selected
    Drawable productSelectedBackground = null;

    // Any bit in 0x3 recomputes every value. With a null product, selected stays false and every
    // text stays null.
    if ((dirtyFlags & 0x3L) != 0) {
        if ((product) != (null)) {
            productGetInformationKeys = product.getInformationKeys();
            productGetSelected = product.getSelected();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (productGetSelected) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
        }
        // A product without information keys leaves both the title and the description null, which
        // clears both texts.
        if ((productGetInformationKeys) != (null)) {
            productInformationKeysGetPricingDescription = productGetInformationKeys.getPricingDescription();
            productInformationKeysGetPricingTitle = productGetInformationKeys.getPricingTitle();
        }
        // Only a selected product gets the rounded background; otherwise the drawable stays null.
        if (productGetSelected) {
            productSelectedBackground = AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.rounded_corner_background);
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The pricing title becomes the radio button's own label, while the description goes to
        // the separate text view.
        CompoundButtonBindingAdapter.setChecked(this.radioButton, productGetSelected);
        TextViewBindingAdapter.setText(this.radioButton, productInformationKeysGetPricingTitle);
        // Passing null for an unselected product removes the background, so a binding that showed
        // a selected product loses it once the product is no longer selected.
        ViewBindingAdapter.setBackground(this.mboundView0, productSelectedBackground);
        TextViewBindingAdapter.setText(this.pricingDescription, productInformationKeysGetPricingDescription);
    }
  }
  /* flag mapping
   flag 0 (0x1L): product
   flag 1 (0x2L): null
   flag 2 (0x4L): product.getSelected() == false
   flag 3 (0x8L): product.getSelected() == true
  flag mapping end*/
}
