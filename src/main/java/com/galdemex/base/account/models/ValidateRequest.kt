/*
 * Validation request in which flow and provider are required, while email and providerId may be
 * null.
 */
package com.galdemex.base.account.models

data class ValidateRequest(
    val email: String?,
    val flow: String,
    val provider: String,
    val providerId: String?
)
