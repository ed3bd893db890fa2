/*
 * Bridges a six-argument review-edit callback to the fragment's comment-options navigation,
 * converting emotion chips to emotions on the way.
 */
package com.galdemex.bookreviews.comments.features.commentList

import com.galdemex.base.uicomponents.review.EmotionChipViewState
import review.mapping.toEmotion

internal class ReviewEditedHandler(private val fragment: CommentListFragment) :
    Function6<String, Int, String, String, String, List<EmotionChipViewState>, Unit> {
    fun onReviewEdited(
        reviewId: String,
        rating: Int,
        reviewText: String,
        firstName: String,
        lastName: String,
        emotionList: List<EmotionChipViewState>
    ) {
        // The five scalar arguments pass through unchanged; only the chip list is mapped with
        // toEmotion.
        fragment.navigateToCommentOptions(
            reviewId,
            rating,
            reviewText,
            firstName,
            lastName,
            emotionList.map { reaction -> reaction.toEmotion() }
        )
    }

    override fun invoke(
        p1: String,
        p2: Int,
        p3: String,
        p4: String,
        p5: String,
        p6: List<EmotionChipViewState>
    ) {
        // Positional arguments p1 to p6 follow the order of onReviewEdited's parameters.
        onReviewEdited(p1, p2, p3, p4, p5, p6)
    }
}
