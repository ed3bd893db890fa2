/*
 * A reaction entry; reactionType and count default to -1, and count and userReacted are mutable.
 */
package com.galdemex.base.database.commentlist

import androidx.annotation.Keep

@Keep
data class Like(
    val id: Int,
    val reactionType: Int? = -1,
    var count: Int = -1,
    var userReacted: Boolean = false,
)
