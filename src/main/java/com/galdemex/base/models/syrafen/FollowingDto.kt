/*
 * Holds a follow flag and follower count; either may be null, for example when absent.
 */
package com.galdemex.base.models.syrafen

import androidx.annotation.Keep

@Keep
data class FollowingDto(
    val following: Boolean?,
    val followingCount: Int?
)
