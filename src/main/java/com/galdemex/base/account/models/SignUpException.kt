/*
 * Sign-up failure whose apiName depends on the authentication provider used.
 */
package com.galdemex.base.account.models

import com.galdemex.base.models.AuthenticationProvider

data class SignUpException(private val provider: AuthenticationProvider, private val msg: String? = null) :
    AccountException(msg) {
    override val apiName: String
        get() = when (provider) {
            AuthenticationProvider.GOOGLE -> "googleSignUp"
            AuthenticationProvider.FACEBOOK -> "facebookSignUp"
            AuthenticationProvider.EMAIL -> "signUp"
        }
}
