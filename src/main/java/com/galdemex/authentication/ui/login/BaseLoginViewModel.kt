/*
 * Declares what a login screen's view model must provide: login UI state as a StateFlow and a
 * Facebook callback. It also handles Google logins, Facebook logins, incoming activity intents and
 * resets of the UI state.
 */
package com.galdemex.authentication.ui.login

import account.LoginUiState
import android.content.Intent
import androidx.lifecycle.ViewModel
import com.facebook.AccessToken
import com.facebook.FacebookCallback
import com.facebook.login.LoginResult
import kotlinx.coroutines.flow.StateFlow

abstract class BaseLoginViewModel : ViewModel() {
    abstract val facebookLoginResults: FacebookCallback<LoginResult>
    abstract val loginUiState: StateFlow<LoginUiState>

    open fun onActivityIntent(intent: Intent?) {}

    abstract fun loginWithGoogle(intent: Intent)

    abstract fun loginWithFacebook(accessToken: AccessToken)

    abstract fun clearUiState()
}
