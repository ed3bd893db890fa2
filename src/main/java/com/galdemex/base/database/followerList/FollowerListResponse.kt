/*
 * Wraps one page of followers with a token for the next page.
 */
package com.galdemex.base.database.followerList

import androidx.annotation.Keep

/**
 * Missing values default to an empty list, null and zero.
 */
@Keep
data class FollowerListResponse(
    val items: List<FollowerDto> = emptyList(),
    val nextPageToken: String? = null,
    var total: Int = 0
)
