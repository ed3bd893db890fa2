/*
 * Abstract base for sign-up view models: subclasses expose their UI state as a StateFlow and
 * supply the Facebook login callback.
 */
package com.galdemex.authentication.ui.signup

import account.SignUpUiState
import androidx.lifecycle.ViewModel
import com.facebook.FacebookCallback
import com.facebook.login.LoginResult
import kotlinx.coroutines.flow.StateFlow

abstract class BaseSignUpViewModel : ViewModel() {

    abstract val uiState: StateFlow<SignUpUiState>

    abstract val facebookLoginResult: FacebookCallback<LoginResult>
}
