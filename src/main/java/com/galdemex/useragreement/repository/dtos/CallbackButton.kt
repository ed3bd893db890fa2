/*
 * Pairs an optional button label with an optional callback URL.
 */
package com.galdemex.useragreement.repository.dtos

import androidx.annotation.Keep

@Keep
data class CallbackButton(
    val label: String?,
    val callbackUrl: String?
)
