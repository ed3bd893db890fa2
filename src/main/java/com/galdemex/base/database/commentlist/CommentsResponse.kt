/*
 * Defaults give an empty comment list, no next-page token and zero total.
 */
package com.galdemex.base.database.commentlist

import androidx.annotation.Keep

@Keep
data class CommentsResponse(
    val comments: List<CommentDto> = emptyList(),
    val nextPageToken: String? = null,
    var total: Int = 0,
)
