/*
 * Writes dependencies straight into AuthenticationFragment's fields through one static setter per
 * field, and each setter does a single assignment. Because the setters reach the fields directly
 * from another class in the same package, those fields cannot be private. No setter reads another
 * setter's field, so they may be called in any order. Calling one twice overwrites the earlier
 * value.
 */
package com.galdemex.authentication.ui;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.galdemex.authentication.navigation.ActivityPredicate;
import com.galdemex.base.util.PreviewModePrefs;

import dagger.MembersInjector;

import app.prefs.SubscriptionPrefs;

import app.purchase.ScreenNavigator;

import app.network.di.UserAgreementListener;

import authentication.AuthenticationAnalytics;

import app.activity.ActivityCallbacks;

import lifecycle.ActivityLifecycleListener;

import app.purchase.PurchaseStore;

/**
 * Implements Dagger's MembersInjector for AuthenticationFragment, while the assignment work sits
 * in the static methods, which take the fragment as their first argument.
 */
public final class AuthenticationFragmentMembersInjector
        implements MembersInjector<AuthenticationFragment> {
    /**
     * Leaves the instance untouched; the fields are set through the static setters below.
     */
    @Override
    public void injectMembers(AuthenticationFragment instance) {
    }

    public static void injectAuthenticationAnalytics(AuthenticationFragment authenticationFragment,
                               AuthenticationAnalytics authenticationAnalytics) {
        authenticationFragment.authenticationAnalytics =
                authenticationAnalytics;
    }

    public static void injectActivityPredicate(AuthenticationFragment authenticationFragment,
                               ActivityPredicate activityPredicate) {
        authenticationFragment.activityPredicate =
                activityPredicate;
    }

    /**
     * Stores the GoogleSignInClient as given. No null check is made here, so a null argument
     * leaves the field null.
     */
    public static void injectGoogleSignInClient(AuthenticationFragment authenticationFragment, GoogleSignInClient
            googleSignInClient) {
        authenticationFragment.googleSignInClient =
                googleSignInClient;
    }

    public static void injectActivityCallbacks(AuthenticationFragment authenticationFragment,
                               ActivityCallbacks activityCallbacks) {
        authenticationFragment.activityCallbacks = activityCallbacks;
    }

    /**
     * ActivityLifecycleListener goes into activityLifecycleListener, which is distinct from the
     * ActivityCallbacks field set just above.
     */
    public static void injectActivityLifecycleListener(AuthenticationFragment authenticationFragment,
                               ActivityLifecycleListener activityLifecycleListener) {
        authenticationFragment.activityLifecycleListener =
                activityLifecycleListener;
    }

    /**
     * Sets userAgreementListener. injectUserAgreementHandler below takes the same
     * UserAgreementListener type but writes the separate userAgreementHandler field, so the two
     * fields may hold different instances.
     */
    public static void injectUserAgreementListener(AuthenticationFragment authenticationFragment,
                               UserAgreementListener userAgreementListener) {
        authenticationFragment.userAgreementListener =
                userAgreementListener;
    }

    public static void injectPreviewModePrefs(AuthenticationFragment authenticationFragment,
                               PreviewModePrefs previewModePrefs) {
        authenticationFragment.previewModePrefs = previewModePrefs;
    }

    public static void injectScreenNavigator(AuthenticationFragment authenticationFragment,
                               ScreenNavigator screenNavigator) {
        authenticationFragment.screenNavigator =
                screenNavigator;
    }

    public static void injectPurchaseStore(AuthenticationFragment authenticationFragment,
                               PurchaseStore purchaseStore) {
        authenticationFragment.purchaseStore =
                purchaseStore;
    }

    /**
     * Stores the SubscriptionPrefs value in the field named editing.
     */
    public static void injectEditing(AuthenticationFragment authenticationFragment,
                               SubscriptionPrefs editing) {
        authenticationFragment.editing =
                editing;
    }

    /**
     * Writes userAgreementHandler only and leaves userAgreementListener as it was.
     */
    public static void injectUserAgreementHandler(AuthenticationFragment authenticationFragment,
                               UserAgreementListener userAgreementHandler) {
        authenticationFragment.userAgreementHandler =
                userAgreementHandler;
    }
}
