/*
 * Social-login failure with the fixed apiName "socialLogin.action". isFacebookAccountNotConnected
 * defaults to false.
 */
package com.galdemex.base.account.models

data class SocialLoginException(private val msg: String? = null, val isFacebookAccountNotConnected: Boolean = false) :
    AccountException(msg) {
    override val apiName: String
        get() = "socialLogin.action"
}
