/*
 * Wraps a non-null list of Like entries as one reactions payload.
 */
package com.galdemex.base.database.commentlist

import androidx.annotation.Keep

@Keep
data class LikeReactionBody(
    val reactions: List<Like>,
)
