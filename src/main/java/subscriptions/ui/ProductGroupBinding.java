/*
 * Declares the data-binding type for the product_group layout. It holds final references to the
 * layout's views and the bound ProductGroup, while the concrete subclass supplies setProductGroup
 * and the rebinding logic. The static inflate and bind methods delegate to ViewDataBinding, which
 * creates the subclass for this layout and returns it typed as this class. Callers inflate or bind
 * first, then set the product group, and getProductGroup returns whatever was last set, or null.
 */
package subscriptions.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdemex.base.models.stores.product.ProductGroup;
import com.galdemex.subscriptions.storytelui.R;

public abstract class ProductGroupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView pricingTitle;

  @NonNull
  public final RecyclerView productRecyclerView;

  @NonNull
  public final TextView subscriptionDescription;

  @NonNull
  public final TextView subscriptionTitle;

  @NonNull
  public final LinearLayout uspContainer;

  @NonNull
  public final ConstraintLayout wrapperContainer;

  /**
   * Holds the last value passed to setProductGroup; the subclass writes it there and reads it when
   * it rebinds.
   */
  protected ProductGroup mProductGroup;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the subclass
   * passes 0.
   */
  protected ProductGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView pricingTitle, RecyclerView productRecyclerView,
      TextView subscriptionDescription, TextView subscriptionTitle, LinearLayout uspContainer,
      ConstraintLayout wrapperContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.pricingTitle = pricingTitle;
    this.productRecyclerView = productRecyclerView;
    this.subscriptionDescription = subscriptionDescription;
    this.subscriptionTitle = subscriptionTitle;
    this.uspContainer = uspContainer;
    this.wrapperContainer = wrapperContainer;
  }

  public abstract void setProductGroup(@Nullable ProductGroup productGroup);

  @Nullable
  public ProductGroup getProductGroup() {
    return mProductGroup;
  }

  /**
   * This overload uses the default binding component; with attachToRoot true the new view is added
   * to root.
   */
  @NonNull
  public static ProductGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.product_group, root, attachToRoot, component);
  }

  /**
   * Attaches a binding to a view already inflated from product_group, rather than inflating a new
   * one.
   */
  public static ProductGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProductGroupBinding) ViewDataBinding.bind(component, view, R.layout.product_group);
  }
}
