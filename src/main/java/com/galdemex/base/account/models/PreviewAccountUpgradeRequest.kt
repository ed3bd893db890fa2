/*
 * Upgrade payload for a preview account: credentials or tokens, locale, newsletter choice, splash
 * versions.
 */
package com.galdemex.base.account.models

import androidx.annotation.Keep

/**
 * Unset email, password and Facebook token default to empty strings, not null.
 */
@Keep
data class PreviewAccountUpgradeRequest(
    val activityId: Int,
    val email: String = "",
    val password: String = "",
    val locale: String,
    val facebookToken: String = "",
    val providerToken: String? = null,
    val acceptsNewsLetter: Boolean,
    val createAccountSplashVersionMajor: Int,
    val createAccountSplashVersionMinor: Int,
    val marketingConsentSplashVersionMajor: Int?,
    val marketingConsentSplashVersionMinor: Int?,
    val token: String?,
)
