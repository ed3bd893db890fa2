/*
 * Carries one flag that accepts or declines personalized marketing, with @Keep keeping the class
 * through code shrinking.
 */
package com.galdemex.base.models.privacy

import androidx.annotation.Keep

@Keep
data class PersonalizedMarketingRequest(
    val acceptPersonalizedMarketing: Boolean
)
