/*
 * Builds the arguments only through fromBundle, which checks both keys and throws
 * IllegalArgumentException at once if either is wrong; the getters then read the checked values
 * back.
 */
package com.galdemex.subscriptions.storytelui.velnerel;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.galdemex.base.models.stores.product.StoreProducts;

import java.util.HashMap;

/**
 * Typed view of this fragment's navigation arguments: the store products (required) and the
 * customisation flag, as StartPurchaseFragmentDirections.OpenVelneRelPage writes them.
 */
public class VelneRelFragmentArgs implements NavArgs {
    /**
     * A raw map: values are stored as Object and cast back in the getters, so each key's type is
     * fixed by what fromBundle put in.
     */
    private final HashMap arguments = new HashMap();

    private VelneRelFragmentArgs() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static VelneRelFragmentArgs fromBundle(@NonNull Bundle bundle) {
        VelneRelFragmentArgs __result = new VelneRelFragmentArgs();
        // The class loader must be set before getParcelable so that StoreProducts can be
        // unparcelled.
        bundle.setClassLoader(VelneRelFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("products")) {
            StoreProducts products = (StoreProducts) bundle.getParcelable("products");
            if (products == null) {
                throw new IllegalArgumentException("Argument \"products\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("products", products);
        } else {
            throw new IllegalArgumentException("Required argument \"products\" is missing and does not have an android:defaultValue");
        }
        // There is no default, so an absent key throws rather than falling back to false.
        if (bundle.containsKey("isChangingSubCustomisation")) {
            __result.arguments.put("isChangingSubCustomisation", bundle.getBoolean("isChangingSubCustomisation"));
        } else {
            throw new IllegalArgumentException("Required argument \"isChangingSubCustomisation\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public StoreProducts getProducts() {
        return (StoreProducts) arguments.get("products");
    }

    public boolean getIsChangingSubCustomisation() {
        // Unboxing never meets null here: the private constructor leaves fromBundle as the only
        // source, and fromBundle always stores this key.
        return (boolean) arguments.get("isChangingSubCustomisation");
    }
}
