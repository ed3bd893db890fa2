/*
 * Declares the data-binding base class for the account stores screen. It keeps final references to
 * the layout's views and to the included error view binding. It also declares an abstract view
 * model setter for a subclass to implement. Callers get an instance from inflate, which inflates
 * R.layout.account_fragment_stores with the default binding component.
 */
package account.stores.ui;

import app.errorviews.ErrorViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdemex.account.R;
import com.galdemex.base.uicomponents.toolbar.GaldemexToolbar;
import com.galdemex.stores.ui.StorePickerViewModel;

public abstract class AccountStoresFragmentBinding extends ViewDataBinding {

    public final Button buttonDone;

    public final FrameLayout noInternetLayout;

    public final ImageView listGradient;
    /**
     * This is the binding of an included error layout, not a plain view. The subclass passes null
     * here when the layout has no view for that include.
     */
    public final ErrorViewBinding includedBinding;

    public final ProgressBar progressBar;

    public final RecyclerView storeList;

    public final GaldemexToolbar toolbar;

    /**
     * Holds the model last handed to setViewModel; the subclass reads it each time it applies
     * bindings.
     */
    protected StorePickerViewModel storePickerViewModel;

    protected AccountStoresFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button buttonDone, FrameLayout noInternetLayout, ImageView listGradient, ErrorViewBinding errorViewBinding, ProgressBar progressBar,
            RecyclerView storeList, GaldemexToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDone = buttonDone;
        this.noInternetLayout = noInternetLayout;
        this.listGradient = listGradient;
        this.includedBinding = errorViewBinding;
        this.progressBar = progressBar;
        this.storeList = storeList;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(StorePickerViewModel viewModel);

    public static AccountStoresFragmentBinding inflate(LayoutInflater inflater) {
        return AccountStoresFragmentBinding.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountStoresFragmentBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        // The null parent and false attach flag mean the returned root is not added to any view
        // group, so the caller must attach it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.account_fragment_stores, null, false, bindingComponent);
    }
}
