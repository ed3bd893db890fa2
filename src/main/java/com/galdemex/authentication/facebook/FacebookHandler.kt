package com.galdemex.authentication.facebook

import androidx.fragment.app.Fragment
import androidx.lifecycle.b0_2

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

class FacebookHandler(private val fragment: Fragment) : b0_2 {

    private val permissions = listOf("public_profile", "email")
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()

    // Must be set through setFacebookCallback before logging in
    private lateinit var facebookCallback: FacebookCallback<LoginResult>

    // Reuses a valid access token if present, otherwise starts the facebook login flow
    fun login() {
        if (isLoggedIn()) {
            // The existing token is wrapped as a LoginResult so callers get the same onSuccess
            // path as a fresh login.
            AccessToken.e()?.let { facebookCallback.onSuccess(LoginResult(it, null, emptySet(), emptySet())) }
        } else {
            // Pairs the callback with callbackManager before the flow starts, so its result
            // reaches the current callback.
            LoginManager.c()
                .z(callbackManager, facebookCallback)
            LoginManager.c().u(fragment, callbackManager, permissions)
        }
    }

    // Checks if facebook is logged in
    fun isLoggedIn(): Boolean = AccessToken.e()
        ?.run { !t() }
        ?: false

    fun setFacebookCallback(callback: FacebookCallback<LoginResult>) {
        facebookCallback = callback
    }

    // Logs out first, then starts the facebook login flow again
    fun relogin() {
        LoginManager.c().v()
        LoginManager.c().z(callbackManager, facebookCallback)
        LoginManager.c().u(fragment, callbackManager, permissions)
    }

    /**
     * Passes the same callbackManager that login and relogin hand to z.
     */
    fun unregisterCallback() {
        LoginManager.c().O(callbackManager)
    }
}
