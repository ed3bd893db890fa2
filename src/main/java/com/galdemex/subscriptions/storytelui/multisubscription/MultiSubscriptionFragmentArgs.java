/*
 * Reads the multi-subscription screen's navigation arguments from a Bundle and exposes them
 * through typed getters. fromBundle is the only way to build an instance: it requires both the
 * products object and the isFromSignUp flag and stores them in one untyped map. The getters,
 * equals, hashCode and toString all read that map.
 */
package com.galdemex.subscriptions.storytelui.multisubscription;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.galdemex.base.models.stores.product.ProductsAndIASInfo;

import java.io.Serializable;
import java.util.HashMap;

public class MultiSubscriptionFragmentArgs implements NavArgs {
    /**
     * Keys are the argument names; values are a ProductsAndIASInfo and a boxed Boolean.
     */
    private final HashMap arguments = new HashMap();

    private MultiSubscriptionFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static MultiSubscriptionFragmentArgs fromBundle(Bundle bundle) {
        MultiSubscriptionFragmentArgs __result = new MultiSubscriptionFragmentArgs();
        // Lets the bundle rebuild the parcelled or serialized products object with this module's
        // classes.
        bundle.setClassLoader(MultiSubscriptionFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("products")) {
            ProductsAndIASInfo products;
            // The check runs at run time against the class itself; a class that is neither
            // Parcelable nor Serializable makes fromBundle throw UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(ProductsAndIASInfo.class) || Serializable.class.isAssignableFrom(ProductsAndIASInfo.class)) {
                products = (ProductsAndIASInfo) bundle.get("products");
            } else {
                throw new UnsupportedOperationException(ProductsAndIASInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present but holds null is rejected, so getProducts never returns null
            // on an instance from fromBundle.
            if (products == null) {
                throw new IllegalArgumentException("Argument \"products\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("products", products);
        } else {
            throw new IllegalArgumentException("Required argument \"products\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("isFromSignUp")) {
            boolean isFromSignUp;
            // Bundle.getBoolean returns false if the key holds a value of another type.
            isFromSignUp = bundle.getBoolean("isFromSignUp");
            __result.arguments.put("isFromSignUp", isFromSignUp);
        } else {
            throw new IllegalArgumentException("Required argument \"isFromSignUp\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public boolean getIsFromSignUp() {
        // Unboxes the Boolean that fromBundle always stores.
        return (boolean) arguments.get("isFromSignUp");
    }

    @SuppressWarnings("unchecked")
    public ProductsAndIASInfo getProducts() {
        return (ProductsAndIASInfo) arguments.get("products");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MultiSubscriptionFragmentArgs that = (MultiSubscriptionFragmentArgs) object;
        // Key presence is compared before the value, so two instances differ if only one holds the
        // key.
        if (arguments.containsKey("products") != that.arguments.containsKey("products")) {
            return false;
        }
        // Null-safe comparison that defers to ProductsAndIASInfo.equals.
        if (getProducts() != null ? !getProducts().equals(that.getProducts()) : that.getProducts() != null) {
            return false;
        }
        if (arguments.containsKey("isFromSignUp") != that.arguments.containsKey("isFromSignUp")) {
            return false;
        }
        if (getIsFromSignUp() != that.getIsFromSignUp()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Standard 31-based hash: products hash h with isFromSignUp true gives 31 * (31 + h) + 1 =
        // 962 + 31h.
        result = 31 * result + (getProducts() != null ? getProducts().hashCode() : 0);
        result = 31 * result + (getIsFromSignUp() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MultiSubscriptionFragmentArgs{"
                + "products=" + getProducts()
                + ", isFromSignUp=" + getIsFromSignUp()
                + "}";
    }
}
