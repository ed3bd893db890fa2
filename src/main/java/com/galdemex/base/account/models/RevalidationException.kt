/*
 * Account error for revalidation that always reports apiName "revalidation". invalidLoginStatus
 * defaults to false.
 */
package com.galdemex.base.account.models

data class RevalidationException(private val msg: String? = null, val invalidLoginStatus: Boolean = false) :
    AccountException(msg) {
    override val apiName: String
        get() = "revalidation"
}
