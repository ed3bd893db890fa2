package com.galdemex.authentication.ui.signup

import account.SignUpUiState
import androidx.lifecycle.ViewModel
import com.facebook.FacebookCallback
import com.facebook.login.LoginResult
import kotlinx.coroutines.flow.l0_2

abstract class BaseSignUpViewModel : ViewModel() {

    abstract fun getUiState(): l0_2<SignUpUiState>

    /**
     * Each subclass supplies the callback that receives the Facebook login outcome.
     */
    abstract fun getFacebookLoginResult(): FacebookCallback<LoginResult>
}
