/*
 * Screen model pairing a Profile with loading and error flags; only profile is reassignable.
 */
package com.galdemex.profile.main

import androidx.annotation.Keep
import com.galdemex.base.models.profile.Profile

@Keep
data class ProfileUIModel(
    val isLoading: Boolean = false,
    var profile: Profile = Profile(),
    val isError: Boolean = false,
)
