/*
 * Typed holder for the four navigation arguments of the store picker screen, read from a Bundle.
 * fromBundle is the only way to build one, and it puts every key into the map. A missing flag
 * becomes false and a missing object becomes null, so the getters never meet an absent key. The
 * values sit in one untyped HashMap and are cast back on each read; equals, hashCode and toString
 * all go through the getters.
 */
package com.galdemex.account.ui.stores;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.galdemex.base.models.User;
import com.galdemex.base.models.stores.product.StoreProductGroups;

import java.io.Serializable;
import java.util.HashMap;

public class StorePickerFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value; the booleans are stored boxed and unboxed again by the
     * getters.
     */
    private final HashMap arguments = new HashMap();

    private StorePickerFragmentArgs() {
    }

    public static StorePickerFragmentArgs fromBundle(Bundle bundle) {
        StorePickerFragmentArgs __result = new StorePickerFragmentArgs();
        // Sets the app class loader before any read, so the Parcelable or Serializable model
        // classes below can be rebuilt from the bundle; a null bundle fails here.
        bundle.setClassLoader(StorePickerFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("isFromPreviewButton")) {
            boolean isFromPreviewButton;
            isFromPreviewButton = bundle.getBoolean("isFromPreviewButton");
            __result.arguments.put("isFromPreviewButton", isFromPreviewButton);
        } else {
            // A missing key becomes false, so callers cannot tell a missing flag from an explicit
            // false.
            __result.arguments.put("isFromPreviewButton", false);
        }
        if (bundle.containsKey("isFromLandingPage")) {
            boolean isFromLandingPage;
            isFromLandingPage = bundle.getBoolean("isFromLandingPage");
            __result.arguments.put("isFromLandingPage", isFromLandingPage);
        } else {
            __result.arguments.put("isFromLandingPage", false);
        }
        if (bundle.containsKey("storeProductGroups")) {
            StoreProductGroups storeProductGroups;
            // Both sides of this test are fixed classes, so the branch depends only on how
            // StoreProductGroups is declared; if it is neither Parcelable nor Serializable, every
            // bundle that has this key throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(StoreProductGroups.class) || Serializable.class.isAssignableFrom(StoreProductGroups.class)) {
                // The cast throws ClassCastException if the bundle holds another type under this
                // key, while a stored null passes through.
                storeProductGroups = (StoreProductGroups) bundle.get("storeProductGroups");
            } else {
                throw new UnsupportedOperationException(StoreProductGroups.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("storeProductGroups", storeProductGroups);
        } else {
            // A missing object argument is stored as null so that the key still exists when equals
            // compares key presence.
            __result.arguments.put("storeProductGroups", null);
        }
        if (bundle.containsKey("user")) {
            User user;
            if (Parcelable.class.isAssignableFrom(User.class) || Serializable.class.isAssignableFrom(User.class)) {
                user = (User) bundle.get("user");
            } else {
                throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("user", user);
        } else {
            __result.arguments.put("user", null);
        }
        return __result;
    }

    public boolean isFromLandingPage() {
        // The cast unboxes the stored Boolean; the key is always present because fromBundle fills
        // it.
        return (boolean) arguments.get("isFromLandingPage");
    }

    public boolean isFromPreviewButton() {
        return (boolean) arguments.get("isFromPreviewButton");
    }

    @SuppressWarnings("unchecked")
    public StoreProductGroups getStoreProductGroups() {
        // Returns null both when the key was missing and when the bundle held null under it.
        return (StoreProductGroups) arguments.get("storeProductGroups");
    }

    @SuppressWarnings("unchecked")
    public User getUser() {
        return (User) arguments.get("user");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        StorePickerFragmentArgs that = (StorePickerFragmentArgs) object;
        // Key presence is compared before the values, so an instance that lacks a key differs from
        // one that holds the default.
        if (arguments.containsKey("isFromPreviewButton") != that.arguments.containsKey("isFromPreviewButton")) {
            return false;
        }
        if (isFromPreviewButton() != that.isFromPreviewButton()) {
            return false;
        }
        if (arguments.containsKey("isFromLandingPage") != that.arguments.containsKey("isFromLandingPage")) {
            return false;
        }
        if (isFromLandingPage() != that.isFromLandingPage()) {
            return false;
        }
        if (arguments.containsKey("storeProductGroups") != that.arguments.containsKey("storeProductGroups")) {
            return false;
        }
        // Null-safe comparison that uses the model's own equals, so two nulls count as equal.
        if (getStoreProductGroups() != null ? !getStoreProductGroups().equals(that.getStoreProductGroups()) : that.getStoreProductGroups() != null) {
            return false;
        }
        if (arguments.containsKey("user") != that.arguments.containsKey("user")) {
            return false;
        }
        if (getUser() != null ? !getUser().equals(that.getUser()) : that.getUser() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with both flags true and both objects null, result goes 1, 32, 993, 30783 and
        // ends at 954273; it uses the same four values as equals, so equal instances hash alike.
        int result = 1;
        result = 31 * result + (isFromPreviewButton() ? 1 : 0);
        result = 31 * result + (isFromLandingPage() ? 1 : 0);
        result = 31 * result + (getStoreProductGroups() != null ? getStoreProductGroups().hashCode() : 0);
        result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Object values print through their own toString, and a null prints as the word null.
        return "StorePickerFragmentArgs{"
                + "isFromPreviewButton=" + isFromPreviewButton()
                + ", isFromLandingPage=" + isFromLandingPage()
                + ", storeProductGroups=" + getStoreProductGroups()
                + ", user=" + getUser()
                + "}";
    }
}
