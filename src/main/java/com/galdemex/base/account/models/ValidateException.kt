/*
 * Parameter-validation failure whose apiName is the Facebook or the plain sign-up validation path,
 * chosen by isFacebook.
 */
package com.galdemex.base.account.models

data class ValidateException(private val isFacebook: Boolean, private val msg: String? = null) :
    AccountException(msg) {
    override val apiName: String
        get() = if (isFacebook) "facebookSignUp/validateParameters" else "signUp/validateParameters"
}
