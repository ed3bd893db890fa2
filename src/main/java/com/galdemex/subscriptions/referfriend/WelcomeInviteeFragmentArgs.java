/*
 * Rebuilds a screen's two navigation arguments, a product-group object and a book, from a Bundle
 * and exposes them through typed getters. fromBundle is the only way to get an instance. It checks
 * storeProductGroups first, then consumable, and stores both in a private map before returning.
 * Equality and hashing cover both entries.
 */
package com.galdemex.subscriptions.referfriend;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.galdemex.base.models.stores.product.StoreProductGroups;
import com.galdemex.base.subscriptions.repository.dtos.ConsumableAbook;

import java.io.Serializable;
import java.util.HashMap;

public class WelcomeInviteeFragmentArgs implements NavArgs {
    private final HashMap arguments;

    /**
     * Private, so an instance only exists after fromBundle has filled both keys.
     */
    private WelcomeInviteeFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static WelcomeInviteeFragmentArgs fromBundle(Bundle bundle) {
        WelcomeInviteeFragmentArgs welcomeInviteeFragmentArgs = new WelcomeInviteeFragmentArgs();
        // Set before any get, so the Bundle unmarshals the app's Parcelable or Serializable
        // classes with this class's loader.
        bundle.setClassLoader(WelcomeInviteeFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("storeProductGroups")) {
            // This test looks at the class and gives the same answer on every call, so the throw
            // below depends on the type, not the data.
            if (Parcelable.class.isAssignableFrom(StoreProductGroups.class) || Serializable.class.isAssignableFrom(StoreProductGroups.class)) {
                // A value of another type under this key throws ClassCastException here.
                Object obj = (StoreProductGroups) bundle.get("storeProductGroups");
                if (obj == null) {
                    throw new IllegalArgumentException("Argument \"storeProductGroups\" is marked as non-null but was passed a null value.");
                } else {
                    welcomeInviteeFragmentArgs.arguments.put("storeProductGroups", obj);
                    // Reached only after storeProductGroups is stored; consumable must be present
                    // but, unlike storeProductGroups, may be null.
                    if (bundle.containsKey("consumable")) {
                        if (Parcelable.class.isAssignableFrom(ConsumableAbook.class) || Serializable.class.isAssignableFrom(ConsumableAbook.class)) {
                            welcomeInviteeFragmentArgs.arguments.put("consumable", (ConsumableAbook) bundle.get("consumable"));
                            return welcomeInviteeFragmentArgs;
                        } else {
                            throw new UnsupportedOperationException(ConsumableAbook.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                        }
                    } else {
                        throw new IllegalArgumentException("Required argument \"consumable\" is missing and does not have an android:defaultValue");
                    }
                }
            } else {
                throw new UnsupportedOperationException(StoreProductGroups.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // Reached only when the storeProductGroups key is absent, since every other path returns
        // or throws; if both keys are missing, this is the error reported.
        throw new IllegalArgumentException("Required argument \"storeProductGroups\" is missing and does not have an android:defaultValue");
    }

    public ConsumableAbook getConsumable() {
        return (ConsumableAbook) this.arguments.get("consumable");
    }

    public StoreProductGroups getStoreProductGroups() {
        return (StoreProductGroups) this.arguments.get("storeProductGroups");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        WelcomeInviteeFragmentArgs welcomeInviteeFragmentArgs = (WelcomeInviteeFragmentArgs) obj;
        if (this.arguments.containsKey("storeProductGroups") != welcomeInviteeFragmentArgs.arguments.containsKey("storeProductGroups")) {
            return false;
        }
        if (getStoreProductGroups() == null ? welcomeInviteeFragmentArgs.getStoreProductGroups() != null : !getStoreProductGroups().equals(welcomeInviteeFragmentArgs.getStoreProductGroups())) {
            return false;
        }
        if (this.arguments.containsKey("consumable") != welcomeInviteeFragmentArgs.arguments.containsKey("consumable")) {
            return false;
        }
        // Two args whose books are both null are equal as long as their product groups match.
        return getConsumable() == null ? welcomeInviteeFragmentArgs.getConsumable() == null : getConsumable().equals(welcomeInviteeFragmentArgs.getConsumable());
    }

    @Override
    public int hashCode() {
        // Example: with both values null the result is (0 + 31) * 31 + 0 = 961.
        return ((getStoreProductGroups() != null ? getStoreProductGroups().hashCode() : 0) + 31) * 31 + (getConsumable() != null ? getConsumable().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "WelcomeInviteeFragmentArgs{storeProductGroups=" + getStoreProductGroups() + ", consumable=" + getConsumable() + "}";
    }
}
