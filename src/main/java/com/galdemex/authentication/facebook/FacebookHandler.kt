package com.galdemex.authentication.facebook

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

class FacebookHandler(private val fragment: Fragment) : DefaultLifecycleObserver {

    private val permissions = listOf("public_profile", "email")
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()

    // Must be set through setFacebookCallback before logging in
    private lateinit var facebookCallback: FacebookCallback<LoginResult>

    // Reuses a valid access token if present, otherwise starts the facebook login flow
    fun login() {
        if (isLoggedIn()) {
            // The existing token is wrapped as a LoginResult so callers get the same onSuccess
            // path as a fresh login.
            AccessToken.getCurrentAccessToken()?.let { facebookCallback.onSuccess(LoginResult(it, null, emptySet(), emptySet())) }
        } else {
            // Pairs the callback with callbackManager before the flow starts, so its result
            // reaches the current callback.
            LoginManager.getInstance()
                .registerCallback(callbackManager, facebookCallback)
            LoginManager.getInstance().logInWithReadPermissions(fragment, callbackManager, permissions)
        }
    }

    // Checks if facebook is logged in
    fun isLoggedIn(): Boolean = AccessToken.getCurrentAccessToken()
        ?.run { !isExpired }
        ?: false

    fun setFacebookCallback(callback: FacebookCallback<LoginResult>) {
        facebookCallback = callback
    }

    // Logs out first, then starts the facebook login flow again
    fun relogin() {
        LoginManager.getInstance().logOut()
        LoginManager.getInstance().registerCallback(callbackManager, facebookCallback)
        LoginManager.getInstance().logInWithReadPermissions(fragment, callbackManager, permissions)
    }

    /**
     * Passes the same callbackManager that login and relogin hand to registerCallback.
     */
    fun unregisterCallback() {
        LoginManager.getInstance().unregisterCallback(callbackManager)
    }
}
