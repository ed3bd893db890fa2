/*
 * Holds one user's profile; every field has a default, so partial data still builds an object.
 */
package com.galdemex.base.models.profile

import androidx.annotation.Keep

@Keep
data class Profile(
    val firstName: String? = "",
    val lastName: String? = "",
    var pictureUrl: String? = "",
    val userName: String? = "",
    val signupDate: String? = "",
    val details: ProfileDetails? = null,
    val followingCount: Int? = 0,
    val followersCount: Int? = 0,
    val isFollowing: Boolean? = false,
    val isPrivate: Boolean = false
) {
    /**
     * A null part prints as the word null, e.g. "null Smith".
     */
    fun getFullName(): String = "$firstName $lastName"

    val isValidName: Boolean
        get() = !firstName.isNullOrEmpty() && !lastName.isNullOrEmpty()
}
