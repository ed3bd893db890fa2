/*
 * Builds the two navigation actions that leave the start-purchase screen, each a NavDirections
 * pairing an action id with its arguments. The static factories openIasFlow and openVelneRelPage
 * are the only way to create them. Each action rejects a null products argument at construction,
 * keeps its arguments in a private map and copies them into a fresh Bundle in getArguments.
 * equals, hashCode and toString cover the arguments and the action id.
 */
package com.galdemex.subscriptions.storytelui.subscriptionsales;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.galdemex.base.models.stores.product.ProductsAndIASInfo;
import com.galdemex.base.models.stores.product.StoreProducts;
import com.galdemex.subscriptions.storytelui.R;

import java.io.Serializable;
import java.util.HashMap;

public class StartPurchaseFragmentDirections {
    /**
     * Private constructor; callers use only the static factories.
     */
    private StartPurchaseFragmentDirections() {
    }

    @NonNull
    public static OpenIasFlow openIasFlow(@NonNull ProductsAndIASInfo products) {
        // Null products is rejected in the OpenIasFlow constructor with IllegalArgumentException.
        return new OpenIasFlow(products);
    }

    @NonNull
    public static OpenVelneRelPage openVelneRelPage(
            @NonNull StoreProducts products, boolean isChangingSubCustomisation) {
        return new OpenVelneRelPage(products, isChangingSubCustomisation);
    }

    /**
     * Action that carries one ProductsAndIASInfo argument under the key products.
     */
    public static class OpenIasFlow implements NavDirections {
        private final HashMap arguments = new HashMap();

        private OpenIasFlow(@NonNull ProductsAndIASInfo products) {
            // Checked at run time as well as by annotation, so getProducts never returns null
            // later.
            if (products == null) {
                throw new IllegalArgumentException("Argument \"products\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("products", products);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // A new Bundle on every call, so callers may change it without affecting this action.
            Bundle __result = new Bundle();
            if (arguments.containsKey("products")) {
                ProductsAndIASInfo products = (ProductsAndIASInfo) arguments.get("products");
                // Parcelable is chosen before Serializable, and a null value goes through
                // putParcelable; a type that is neither throws UnsupportedOperationException each
                // time arguments are read.
                if (Parcelable.class.isAssignableFrom(ProductsAndIASInfo.class) || products == null) {
                    __result.putParcelable("products", (Parcelable) Parcelable.class.cast(products));
                } else if (Serializable.class.isAssignableFrom(ProductsAndIASInfo.class)) {
                    __result.putSerializable("products", (Serializable) Serializable.class.cast(products));
                } else {
                    throw new UnsupportedOperationException(ProductsAndIASInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // This id is also part of equals and hashCode.
            return R.id.openIasFlow;
        }

        @SuppressWarnings("unchecked")
        @NonNull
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
            OpenIasFlow that = (OpenIasFlow) object;
            if (arguments.containsKey("products") != that.arguments.containsKey("products")) {
                return false;
            }
            // Null-safe comparison that defers to ProductsAndIASInfo.equals.
            if (getProducts() != null ? !getProducts().equals(that.getProducts()) : that.getProducts() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // With products hash h and action id a, the result is 31 * (31 + h) + a = 961 + 31h +
            // a.
            result = 31 * result + (getProducts() != null ? getProducts().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "OpenIasFlow(actionId=" + getActionId() + "){"
                    + "products=" + getProducts()
                    + "}";
        }
    }

    /**
     * Action that carries a StoreProducts object and the isChangingSubCustomisation flag.
     */
    public static class OpenVelneRelPage implements NavDirections {
        private final HashMap arguments = new HashMap();

        private OpenVelneRelPage(@NonNull StoreProducts products,
                                              boolean isChangingSubCustomisation) {
            // Only products needs this check; the flag is a primitive and is always stored.
            if (products == null) {
                throw new IllegalArgumentException("Argument \"products\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("products", products);
            this.arguments.put("isChangingSubCustomisation", isChangingSubCustomisation);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("products")) {
                StoreProducts products = (StoreProducts) arguments.get("products");
                // Same rule as in OpenIasFlow, checked against StoreProducts: Parcelable first,
                // then Serializable, else UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(StoreProducts.class) || products == null) {
                    __result.putParcelable("products", (Parcelable) Parcelable.class.cast(products));
                } else if (Serializable.class.isAssignableFrom(StoreProducts.class)) {
                    __result.putSerializable("products", (Serializable) Serializable.class.cast(products));
                } else {
                    throw new UnsupportedOperationException(StoreProducts.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // Always true for instances built here, since the constructor stores the flag.
            if (arguments.containsKey("isChangingSubCustomisation")) {
                boolean isChangingSubCustomisation = (boolean) arguments.get("isChangingSubCustomisation");
                __result.putBoolean("isChangingSubCustomisation", isChangingSubCustomisation);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Compared and hashed together with the arguments.
            return R.id.openVelneRelPage;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public StoreProducts getProducts() {
            return (StoreProducts) arguments.get("products");
        }

        public boolean getIsChangingSubCustomisation() {
            // Unboxes the Boolean the constructor always stores.
            return (boolean) arguments.get("isChangingSubCustomisation");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            OpenVelneRelPage that = (OpenVelneRelPage) object;
            // Both arguments are compared by key presence and value, then the action ids.
            if (arguments.containsKey("products") != that.arguments.containsKey("products")) {
                return false;
            }
            if (getProducts() != null ? !getProducts().equals(that.getProducts()) : that.getProducts() != null) {
                return false;
            }
            if (arguments.containsKey("isChangingSubCustomisation") != that.arguments.containsKey("isChangingSubCustomisation")) {
                return false;
            }
            if (getIsChangingSubCustomisation() != that.getIsChangingSubCustomisation()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // With products hash h, flag b (1 or 0) and action id a: 31 * (31 * (31 + h) + b) + a
            // = 29791 + 961h + 31b + a.
            result = 31 * result + (getProducts() != null ? getProducts().hashCode() : 0);
            result = 31 * result + (getIsChangingSubCustomisation() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "OpenVelneRelPage(actionId=" + getActionId() + "){"
                    + "products=" + getProducts()
                    + ", isChangingSubCustomisation=" + getIsChangingSubCustomisation()
                    + "}";
        }
    }
}
