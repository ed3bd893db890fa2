/*
 * Holds one comment with every field nullable; profile and reactions both use the ReviewReaction
 * type.
 */
package com.galdemex.base.database.commentlist

import androidx.annotation.Keep
import com.galdemex.base.database.reviews.ReviewReaction
import com.galdemex.base.database.reviews.User

@Keep
data class CommentDto(
    val id: String?,
    val text: String?,
    val createdAt: String?,
    val profile: ReviewReaction?,
    val reactions: ReviewReaction?,
    val user: User?,
    val entityId: String?,
)
