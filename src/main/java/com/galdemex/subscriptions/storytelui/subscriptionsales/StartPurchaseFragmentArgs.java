/*
 * Holds the start-purchase screen's three boolean navigation arguments in one map and converts
 * them to and from a Bundle. fromBundle insists on all three keys and Builder takes all three in
 * its constructor, so every instance holds every key. toBundle writes back the keys the map holds,
 * so a toBundle then fromBundle round trip gives an equal instance. Getters, equals, hashCode and
 * toString all read the same map.
 */
package com.galdemex.subscriptions.storytelui.subscriptionsales;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class StartPurchaseFragmentArgs implements NavArgs {
    /**
     * Argument names map to boxed Booleans; every instance built by fromBundle or Builder holds
     * all three keys.
     */
    private final HashMap arguments = new HashMap();

    private StartPurchaseFragmentArgs() {
    }

    private StartPurchaseFragmentArgs(HashMap argumentsMap) {
        // Copies the builder's entries, so each built instance owns its own map.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static StartPurchaseFragmentArgs fromBundle(@NonNull Bundle bundle) {
        StartPurchaseFragmentArgs __result = new StartPurchaseFragmentArgs();
        bundle.setClassLoader(StartPurchaseFragmentArgs.class.getClassLoader());
        // Each key is required; the first missing one throws IllegalArgumentException and no
        // instance is returned.
        if (bundle.containsKey("createAccountOrStartPurchaseFlow")) {
            boolean createAccountOrStartPurchaseFlow;
            // Bundle.getBoolean returns false when the key holds a non-boolean value, so a
            // mistyped entry reads as false rather than failing.
            createAccountOrStartPurchaseFlow = bundle.getBoolean("createAccountOrStartPurchaseFlow");
            __result.arguments.put("createAccountOrStartPurchaseFlow", createAccountOrStartPurchaseFlow);
        } else {
            throw new IllegalArgumentException("Required argument \"createAccountOrStartPurchaseFlow\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("isFromSignUp")) {
            boolean isFromSignUp;
            isFromSignUp = bundle.getBoolean("isFromSignUp");
            __result.arguments.put("isFromSignUp", isFromSignUp);
        } else {
            throw new IllegalArgumentException("Required argument \"isFromSignUp\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("isChangingSubCustomisation")) {
            boolean isChangingSubCustomisation;
            isChangingSubCustomisation = bundle.getBoolean("isChangingSubCustomisation");
            __result.arguments.put("isChangingSubCustomisation", isChangingSubCustomisation);
        } else {
            throw new IllegalArgumentException("Required argument \"isChangingSubCustomisation\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public boolean getCreateAccountOrStartPurchaseFlow() {
        // Unboxes the stored Boolean; the key is always present for instances built here.
        return (boolean) arguments.get("createAccountOrStartPurchaseFlow");
    }

    public boolean getIsChangingSubCustomisation() {
        return (boolean) arguments.get("isChangingSubCustomisation");
    }

    public boolean getIsFromSignUp() {
        return (boolean) arguments.get("isFromSignUp");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Writes only keys present in the map, which for any instance built here means all three.
        if (arguments.containsKey("createAccountOrStartPurchaseFlow")) {
            boolean createAccountOrStartPurchaseFlow = (boolean) arguments.get("createAccountOrStartPurchaseFlow");
            __result.putBoolean("createAccountOrStartPurchaseFlow", createAccountOrStartPurchaseFlow);
        }
        if (arguments.containsKey("isFromSignUp")) {
            boolean isFromSignUp = (boolean) arguments.get("isFromSignUp");
            __result.putBoolean("isFromSignUp", isFromSignUp);
        }
        if (arguments.containsKey("isChangingSubCustomisation")) {
            boolean isChangingSubCustomisation = (boolean) arguments.get("isChangingSubCustomisation");
            __result.putBoolean("isChangingSubCustomisation", isChangingSubCustomisation);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        StartPurchaseFragmentArgs that = (StartPurchaseFragmentArgs) object;
        // Each argument is compared by key presence first, then by value.
        if (arguments.containsKey("createAccountOrStartPurchaseFlow") != that.arguments.containsKey("createAccountOrStartPurchaseFlow")) {
            return false;
        }
        if (getCreateAccountOrStartPurchaseFlow() != that.getCreateAccountOrStartPurchaseFlow()) {
            return false;
        }
        if (arguments.containsKey("isFromSignUp") != that.arguments.containsKey("isFromSignUp")) {
            return false;
        }
        if (getIsFromSignUp() != that.getIsFromSignUp()) {
            return false;
        }
        if (arguments.containsKey("isChangingSubCustomisation") != that.arguments.containsKey("isChangingSubCustomisation")) {
            return false;
        }
        if (getIsChangingSubCustomisation() != that.getIsChangingSubCustomisation()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // 31-based hash over the three flags in order: all true gives 31 * (31 * 32 + 1) + 1 =
        // 30784, all false gives 29791.
        result = 31 * result + (getCreateAccountOrStartPurchaseFlow() ? 1 : 0);
        result = 31 * result + (getIsFromSignUp() ? 1 : 0);
        result = 31 * result + (getIsChangingSubCustomisation() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "StartPurchaseFragmentArgs{"
                + "createAccountOrStartPurchaseFlow=" + getCreateAccountOrStartPurchaseFlow()
                + ", isFromSignUp=" + getIsFromSignUp()
                + ", isChangingSubCustomisation=" + getIsChangingSubCustomisation()
                + "}";
    }

    /**
     * Needs all three values up front, so no built instance can lack a key.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(boolean createAccountOrStartPurchaseFlow, boolean isFromSignUp,
                       boolean isChangingSubCustomisation) {
            this.arguments.put("createAccountOrStartPurchaseFlow", createAccountOrStartPurchaseFlow);
            this.arguments.put("isFromSignUp", isFromSignUp);
            this.arguments.put("isChangingSubCustomisation", isChangingSubCustomisation);
        }

        @NonNull
        public StartPurchaseFragmentArgs build() {
            // build copies the builder's map into a new instance, so one builder can make several
            // independent instances.
            StartPurchaseFragmentArgs result = new StartPurchaseFragmentArgs(arguments);
            return result;
        }
    }
}
