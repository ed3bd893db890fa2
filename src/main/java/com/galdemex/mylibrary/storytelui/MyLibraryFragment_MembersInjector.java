/*
 * Sets MyLibraryFragment's four injected fields through static setters, one per field;
 * injectMembers is not usable.
 */
package com.galdemex.mylibrary.storytelui;

import com.galdemex.navigation.bottom.BottomMenuListener;

import dagger.MembersInjector;

import app.bottom.BottomInsetBinder;
import app.bottom.BottomInsetHandler;

import app.purchase.PurchaseStateListener;

public final class MyLibraryFragment_MembersInjector implements MembersInjector<MyLibraryFragment> {
    /**
     * Stores the BottomInsetBinder in bottomControllerInitialiser.
     */
    public static void injectBottomControllerInitialiser(MyLibraryFragment instance, BottomInsetBinder bottomControllerInitialiser) {
        instance.bottomControllerInitialiser = bottomControllerInitialiser;
    }

    /**
     * Stores the BottomInsetHandler in navigationHelper, a field name that differs from its type.
     */
    public static void injectNavigationHelper(MyLibraryFragment instance, BottomInsetHandler navigationHelper) {
        instance.navigationHelper = navigationHelper;
    }

    /**
     * Despite the method name, the BottomMenuListener goes into bottomMenuNavigation.
     */
    public static void injectNavigator(MyLibraryFragment instance, BottomMenuListener bottomMenuNavigation) {
        instance.bottomMenuNavigation = bottomMenuNavigation;
    }

    /**
     * Stores the PurchaseStateListener in subscriptionUi.
     */
    public static void injectSubscriptionUi(MyLibraryFragment instance, PurchaseStateListener subscriptionUi) {
        instance.subscriptionUi = subscriptionUi;
    }

    /**
     * Always throws UnsupportedOperationException, so callers must use the static setters above.
     */
    @Override
    public void injectMembers(MyLibraryFragment instance) {
        // Fields are only set through the static inject methods.
        throw new UnsupportedOperationException();
    }
}
