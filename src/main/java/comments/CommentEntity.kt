/*
 * Represents one comment for display, built from a CommentDto.
 */
package comments

import com.galdemex.base.database.commentlist.Like
import com.galdemex.base.database.reviews.ReviewReaction
import com.galdemex.base.database.reviews.User

/**
 * The mapper never sets reactionList, profilePicture or isCurrentUser, so they start as an empty
 * list, an empty string and false.
 */
data class CommentEntity(
    val id: String,
    val text: String,
    val createdAt: String,
    val entityId: String,
    val profile: ReviewReaction,
    val reactions: ReviewReaction,
    val user: User,
    val reactionList: MutableList<Like> = mutableListOf(),
    var profilePicture: String = "",
    var isCurrentUser: Boolean = false
)
