package com.galdemex.base.models.profile

import androidx.annotation.Keep

/**
 * Response for profile requests
 *
 */
@Keep
data class ProfileResponse(val profile: Profile = Profile())
