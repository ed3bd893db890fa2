/*
 * Names an entity by entityId and entityType and lists integer reactions for it, all empty by
 * default.
 */
package com.galdemex.base.database.reviews

import androidx.annotation.Keep

@Keep
data class ReactionPost(
    val entityId: String = "",
    val entityType: String = "",
    val reactions: List<Int> = emptyList()
)
