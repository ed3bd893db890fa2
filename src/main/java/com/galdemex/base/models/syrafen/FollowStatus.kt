/*
 * Follow state with a follower count, defaulting to not following and zero.
 */
package com.galdemex.base.models.syrafen

data class FollowStatus(
    val isFollowing: Boolean = false,
    val followers: Int = 0
)
