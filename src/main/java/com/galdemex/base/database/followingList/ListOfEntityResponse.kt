/*
 * Wraps one page of followed entities with a token for the next page.
 */
package com.galdemex.base.database.followingList

import androidx.annotation.Keep

/**
 * The total is mutable, unlike the other fields.
 */
@Keep
data class ListOfEntityResponse(
    val items: List<UserFollowingDto> = emptyList(),
    val nextPageToken: String? = null,
    var total: Int = 0
)
