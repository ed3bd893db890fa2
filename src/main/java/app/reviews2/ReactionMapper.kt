package app.reviews2

import com.galdemex.base.models.profile.Reaction
import com.galdemex.base.uicomponents.review.EmotionChipViewState

/**
 * Map a [Reaction] to [EmotionChipViewState]
 */
fun Reaction.toReviewReaction() =
    EmotionChipViewState(
        id = id,
        name = name,
        imageUrl = imageUrl,
        count = count,
        userReacted = userReacted,
        0.0,
        userId = userId,
        entityId = entityId
    )
