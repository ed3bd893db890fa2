/*
 * Holds one followed entity with all fields nullable; it matches the follower fields without
 * isFollowing.
 */
package com.galdemex.base.database.followingList

import androidx.annotation.Keep

@Keep
data class UserFollowingDto(
    val id: String?,
    val title: String?,
    val author: String?,
    val type: String?,
    val description: String?,
    val locale: String?,
    val image: String?,
    val deepLink: String?,

    )
