/*
 * Sign-up reply carrying tokens, a status and a failure reason. All fields are non-null.
 */
package com.galdemex.base.account.models

data class SignUpResponse(
    val ssoToken: String,
    val failReason: String,
    val jwt: String,
    val status: String
)
