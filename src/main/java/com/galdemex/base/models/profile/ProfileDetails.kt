/*
 * Wraps the optional onboarding data nested inside a profile.
 */
package com.galdemex.base.models.profile

import androidx.annotation.Keep

@Keep
data class ProfileDetails(val onboarding: Onboarding? = null)
