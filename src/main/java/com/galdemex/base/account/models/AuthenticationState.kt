/*
 * Two authentication outcomes: continue sign-up with an ID token, or sign in.
 */
package com.galdemex.base.account.models

import com.galdemex.base.models.AccountInfo

sealed class AuthenticationState {

    data class ContinueWithSignUp(val idToken: String) : AuthenticationState()

    data class ContinueWithSignIn(val accountInfo: AccountInfo) : AuthenticationState()
}
