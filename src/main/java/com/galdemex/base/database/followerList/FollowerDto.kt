/*
 * Holds one follower entry; every field is nullable, including the following flag.
 */
package com.galdemex.base.database.followerList

import androidx.annotation.Keep

/**
 * Kept from removal and renaming during code shrinking.
 */
@Keep
data class FollowerDto(
    val id: String?,
    val title: String?,
    val author: String?,
    val type: String?,
    val description: String?,
    val locale: String?,
    val image: String?,
    val deepLink: String?,
    val isFollowing: Boolean?,
)
