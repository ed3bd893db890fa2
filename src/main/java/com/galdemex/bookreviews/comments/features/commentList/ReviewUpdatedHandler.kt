/*
 * Turns a six-argument review callback into a navigateToReviewOptions call on the fragment,
 * mapping reaction chips to emotions.
 */
package com.galdemex.bookreviews.comments.features.commentList

import com.galdemex.base.uicomponents.review.EmotionChipViewState
import review.mapping.toEmotion

internal class ReviewUpdatedHandler(private val fragment: CommentListFragment) :
    Function6<String, String, Boolean, Boolean, Boolean, List<EmotionChipViewState>, Unit> {
    fun onReviewUpdated(
        reviewId: String,
        profileId: String,
        reviewEdited: Boolean,
        isAllowedToComment: Boolean,
        blocked: Boolean,
        reactionList: List<EmotionChipViewState>
    ) {
        // The three Boolean flags are passed in the order received, so swapping reviewEdited,
        // isAllowedToComment and blocked at a call site would still compile.
        fragment.navigateToReviewOptions(
            reviewId,
            profileId,
            reviewEdited,
            isAllowedToComment,
            blocked,
            reactionList.map { it.toEmotion() }
        )
    }

    override fun invoke(
        p1: String,
        p2: String,
        p3: Boolean,
        p4: Boolean,
        p5: Boolean,
        p6: List<EmotionChipViewState>
    ) {
        onReviewUpdated(p1, p2, p3, p4, p5, p6)
    }
}
