/*
 * Reports the account's marketing consent, where the personalized flag may be null but the direct
 * flag may not.
 */
package com.galdemex.base.models.privacy

import androidx.annotation.Keep

@Keep
data class AccountMarketingResponse(
    val acceptsMarketing: Boolean,
    val acceptsPersonalizedMarketing: Boolean?
)
