/*
 * Maps the module's one data-bound layout to its binding class. A view is bound only when both its
 * layout id and its root tag match. The tag lookup and the BR-id names cover only that layout and
 * the viewModel variable.
 */
package com.galdemex.account;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import account.stores.ui.AccountStoresFragmentBindingImpl;
import bindingids.BR;

/**
 * Data-binding mapper of the account module, which the purchase and subscriptions mappers list as
 * a dependency. Its one data-bound layout is the store picker.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.account_fragment_stores) {
            // A matching layout id with any other root tag throws instead of returning null, so a
            // view from a different variant of the layout is never bound.
            if ("layout/account_fragment_stores_0".equals(view.getTag())) {
                return new AccountStoresFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for account_fragment_stores is invalid. Received: " + view.getTag());
        }
        // Any other layout id yields null, because this mapper has no binding for it.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here binds from several root views, so the array form always returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // An unknown tag maps to 0 rather than to a layout id.
        return "layout/account_fragment_stores_0".equals(tag) ? R.layout.account_fragment_stores : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only the viewModel id has a name here. Every other id gives null.
        return localId == BR.viewModel ? "viewModel" : null;
    }
}
