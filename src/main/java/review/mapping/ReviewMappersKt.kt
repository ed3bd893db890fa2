/*
 * Converts between emotion chip view states and database emotions in both directions, and builds a
 * review's UI state from a database review.
 */
package review.mapping

import kotlinx.collections.immutable.toImmutableList
import com.galdemex.base.database.emotions.Emotion
import com.galdemex.base.database.reviews.Review
import com.galdemex.base.uicomponents.review.EmotionChipViewState
import com.galdemex.base.uicomponents.review.OriginalReviewViewState

internal fun EmotionChipViewState.toEmotion(): Emotion {
    return Emotion(
        id = id,
        name = name,
        imageUrl = imageUrl,
        count = count,
        userReacted = userReacted,
        percentage = percentage,
        userId = userId,
        entityId = entityId
    )
}

/**
 * The arguments are positional, so their order must match the EmotionChipViewState constructor.
 */
internal fun Emotion.toUiEmotion(): EmotionChipViewState {
    return EmotionChipViewState(
        id,
        name,
        imageUrl,
        count,
        userReacted,
        percentage,
        userId,
        entityId
    )
}

/**
 * The like count and the user's reaction come from the first reaction only, falling back to 0 and
 * false when there are none. Both the emotion list and the reaction list become immutable lists of
 * chip states.
 */
fun Review.toReviewUiModel() = OriginalReviewViewState(
    this.rating,
    numberOfLikes = if (this.reactionList.isEmpty()) 0 else this.reactionList[0].count,
    this.numberOfComments,
    userReacted = if (this.reactionList.isEmpty()) false else this.reactionList[0].userReacted,
    this.isCurrentUser,
    this.didUserComment,
    this.reviewText,
    this.createdAt,
    this.pictureUrl,
    this.id,
    this.user.profileId,
    this.user.name,
    this.user.firstName,
    this.user.lastName,
    this.reviewSourceType,
    this.reviewContentStatus,
    this.emotionList.map { it.toUiEmotion() }.toImmutableList(),
    this.reactionList.map { it.toUiEmotion() }.toImmutableList(),
    this.isExpanded,
    this.clientReported,
)
