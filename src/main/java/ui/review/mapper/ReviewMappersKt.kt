/*
 * Maps stored comments to review view states and converts likes between their stored and view
 * forms field for field.
 */
package ui.review.mapper

import com.galdemex.base.database.commentlist.Like
import com.galdemex.base.uicomponents.review.CommentViewState
import com.galdemex.base.uicomponents.review.LikeViewState
import comments.CommentEntity
import kotlinx.collections.immutable.toImmutableList

/**
 * Every reaction is mapped into the view state's list, but the top-level count and reacted flag
 * come from the first reaction only. Reactions [(count 3, true), (count 5, false)] give 3 and
 * true, and an empty list gives 0 and false.
 */
fun CommentEntity.toReviewUiModel(): CommentViewState {
    val reactions = reactionList.map {
        it.toLikeUiModel()
    }
    return CommentViewState(
        id,
        text,
        createdAt,
        // Count and reaction state come from the first reaction, if any
        if (reactionList.isEmpty()) 0 else reactionList[0].count,
        if (reactionList.isEmpty()) false else reactionList[0].userReacted,
        user.name,
        user.profileId,
        isCurrentUser,
        profilePicture,
        reactions.toImmutableList()
    )
}

/**
 * Inverse of toLikeUiModel below, so a like survives a round trip unchanged.
 */
fun LikeViewState.toLikeEntity(): Like {
    return Like(id, reactionType, count, userReacted)
}

fun Like.toLikeUiModel(): LikeViewState {
    return LikeViewState(id, reactionType, count, userReacted)
}
