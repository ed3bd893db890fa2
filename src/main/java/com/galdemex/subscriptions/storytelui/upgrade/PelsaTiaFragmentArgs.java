/*
 * Holds the single required products argument for PelsaTiaFragment. fromBundle reads and checks
 * it, getProducts exposes it, and toBundle writes it back under the same key, so a toBundle result
 * round-trips through fromBundle.
 */
package com.galdemex.subscriptions.storytelui.upgrade;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.galdemex.base.models.stores.product.ProductsAndIASInfo;

/**
 * Arguments of PelsaTiaFragment, read from its arguments bundle under the key "products" that
 * StartPurchaseFragmentDirections.OpenIasFlow writes.
 */
public class PelsaTiaFragmentArgs implements NavArgs {
    @NonNull
    private final ProductsAndIASInfo products;

    private PelsaTiaFragmentArgs(@NonNull ProductsAndIASInfo products) {
        this.products = products;
    }

    @NonNull
    public static PelsaTiaFragmentArgs fromBundle(@NonNull Bundle bundle) {
        // Sets the class loader before reading, so the Parcelable can be rebuilt with this app's
        // classes.
        bundle.setClassLoader(PelsaTiaFragmentArgs.class.getClassLoader());
        ProductsAndIASInfo products = bundle.getParcelable("products");
        // A missing key and a stored null both give null here, and both fail because there is no
        // default.
        if (products == null) {
            throw new IllegalArgumentException("Required argument \"products\" is missing and does not have an android:defaultValue");
        }
        return new PelsaTiaFragmentArgs(products);
    }

    @NonNull
    public ProductsAndIASInfo getProducts() {
        return products;
    }

    @NonNull
    public Bundle toBundle() {
        Bundle result = new Bundle();
        result.putParcelable("products", products);
        return result;
    }
}
