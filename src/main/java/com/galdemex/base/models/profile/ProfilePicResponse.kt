/*
 * Carries a profile picture URL, empty when none is given.
 */
package com.galdemex.base.models.profile

import androidx.annotation.Keep

@Keep
data class ProfilePicResponse(val pictureUrl: String = "")
