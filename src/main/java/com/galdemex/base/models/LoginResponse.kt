/*
 * Login reply with account info, optionalBooks count, server time in milliseconds, a result string
 * and a nullable message.
 */
package com.galdemex.base.models

import androidx.annotation.Keep

@Keep
data class LoginResponse(
    val accountInfo: AccountInfo,
    val optionalBooks: Int,
    val serverDateMillis: Long,
    val result: String,
    val message: String?
)
