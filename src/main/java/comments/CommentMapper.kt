/*
 * Converts CommentDto values into CommentEntity objects, one entity per DTO, in list order.
 */
package comments

import com.galdemex.base.database.commentlist.CommentDto
import com.galdemex.base.database.reviews.ReviewReaction
import com.galdemex.base.database.reviews.User

fun List<CommentDto>.toCommentEntities() = map { dto -> dto.toCommentEntity() }

/**
 * Each null field becomes an empty string, or an empty ReviewReaction or User, so no field of the
 * result is null.
 */
fun CommentDto.toCommentEntity() = CommentEntity(
    id = id ?: "",
    text = text ?: "",
    createdAt = createdAt ?: "",
    entityId = entityId ?: "",
    profile = profile ?: ReviewReaction("", ""),
    reactions = reactions ?: ReviewReaction("", ""),
        user = user ?: User("", "", "", "", "")
    )
