/*
 * Declares the data-binding type for the product_item layout: a radio button, a pricing
 * description text view and the Product they show. The concrete subclass implements setProduct and
 * the rebinding. The static inflate methods create that subclass through ViewDataBinding, using
 * either the default component or the one given.
 */
package subscriptions.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdemex.base.models.stores.product.Product;
import com.galdemex.subscriptions.storytelui.R;

public abstract class ProductItemBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView pricingDescription;

  /**
   * Set by setProduct in the subclass; it stays null until a product is bound.
   */
  protected Product mProduct;

  protected ProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButton, TextView pricingDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.pricingDescription = pricingDescription;
  }

  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  /**
   * Delegates to the four-argument overload with the default binding component.
   */
  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.product_item, root, attachToRoot, component);
  }
}
