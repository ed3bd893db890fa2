/*
 * Carries onboarding state; every field is nullable, and visible defaults to false, not null.
 */
package com.galdemex.base.models.profile

import androidx.annotation.Keep

@Keep
data class Onboarding(
    val list: List<String>?=null,
    val visible: Boolean? = false,
    val status: OnboardingStatus? = null,
    val trackingId: String? = null,
    val platform: String? = null,
)
