/*
 * Builds the NavDirections objects that LandingFragment passes to its nav controller. Each factory
 * returns a new object. The caller may chain setters on it, and the navigator then reads the
 * action id and the argument Bundle from it. Flags that are never set go into the Bundle as false.
 */
package com.galdemex.account.ui.landing;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galdemex.account.R;

/**
 * Navigation actions that leave LandingFragment. Each action carries its arguments and its action
 * id from R.id.
 */
public class LandingFragmentDirections {
    /**
     * The class is never instantiated; only its static factories are used.
     */
    private LandingFragmentDirections() {
    }

    @NonNull
    public static OpenAuthentication openAuthentication() {
        // A fresh instance is returned each call, so setters used for one navigation do not leak
        // into the next.
        return new OpenAuthentication();
    }

    @NonNull
    public static NavDirections openSignUp() {
        // Sign-up takes no arguments, so a plain ActionOnlyNavDirections with the action id is
        // enough.
        return new ActionOnlyNavDirections(R.id.openSignUp);
    }

    @NonNull
    public static OpenStorePicker openStorePicker() {
        return new OpenStorePicker();
    }

    /**
     * Opens the authentication screen; openLogin picks the log-in page over sign-up.
     */
    public static class OpenAuthentication implements NavDirections {
        /**
         * Without a setOpenLogin call this stays false, and AuthenticationFragment then starts on
         * the sign-up route.
         */
        private boolean openLogin = false;

        private OpenAuthentication() {
        }

        @NonNull
        public OpenAuthentication setOpenLogin(boolean openLogin) {
            this.openLogin = openLogin;
            // Returning this lets calls chain, as in openAuthentication().setOpenLogin(true).
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // AuthenticationFragment reads this key back through AuthenticationFragmentArgs as
            // isOpenLogin, so the key string must match that argument's name.
            __result.putBoolean("openLogin", openLogin);
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.openAuthentication;
        }
    }

    /**
     * Opens the store picker; isFromPreviewButton marks the "try now" path to a preview account.
     */
    public static class OpenStorePicker implements NavDirections {
        private boolean isFromPreviewButton = false;
        private boolean isFromLandingPage = false;

        private OpenStorePicker() {
        }

        @NonNull
        public OpenStorePicker setIsFromPreviewButton(boolean isFromPreviewButton) {
            this.isFromPreviewButton = isFromPreviewButton;
            return this;
        }

        @NonNull
        public OpenStorePicker setIsFromLandingPage(boolean isFromLandingPage) {
            this.isFromLandingPage = isFromLandingPage;
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Both flags are always written, so the destination sees an explicit false for any
            // flag that was not set.
            __result.putBoolean("isFromPreviewButton", isFromPreviewButton);
            __result.putBoolean("isFromLandingPage", isFromLandingPage);
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.openStorePicker;
        }
    }
}
