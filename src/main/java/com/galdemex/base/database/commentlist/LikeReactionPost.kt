/*
 * Holds entity id, type and integer reactions, each defaulting empty.
 */
package com.galdemex.base.database.commentlist

import androidx.annotation.Keep

@Keep
data class LikeReactionPost(
    val entityId: String = "",
    val entityType: String = "",
    val reactions: List<Int> = emptyList()
)
