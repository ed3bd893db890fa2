/*
 * Forwards reaction changes on a review to the comments view model as emotions.
 */
package com.galdemex.bookreviews.comments.features.commentList

import com.galdemex.base.uicomponents.review.EmotionChipViewState
import review.mapping.toEmotion

internal class ReactionsChangedHandler(
    private val fragment: CommentListFragment
) : Function2<String, List<EmotionChipViewState>, Unit> {
    fun onReactionsChanged(reviewId: String, reactionList: List<EmotionChipViewState>) {
        // Each EmotionChipViewState is converted with toEmotion, keeping list order, before
        // reactOnReview is called.
        fragment.commentsViewModel().reactOnReview(
            reviewId,
            reactionList.map { reaction -> reaction.toEmotion() }
        )
    }

    override fun invoke(p1: String, p2: List<EmotionChipViewState>) {
        onReactionsChanged(p1, p2)
    }
}
