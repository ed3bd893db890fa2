package com.galdemex.base.models

import androidx.annotation.Keep

/**
 * The signed-in account as the backend returns it on log-in, sign-up and subscription calls.
 */
@Keep
data class AccountInfo(
    val userId: Int = -1,
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val singleSignToken: String? = null,
    val jwt: String? = null,
    val countryId: Int = -1,
    val countryIso: String? = null,
    val lang: String? = null,
    val loginStatus: Int = -1,
    val eligibleForTrial: Boolean = false,
    val emailVerified: Boolean = false,
    val enthusiast: Boolean = false,
    val preview: Boolean = false,
    val paymentIssues: Boolean = false,
    val connectedSocialId: String? = null,
    val allLanguageObjects: List<Language> = emptyList()
)
