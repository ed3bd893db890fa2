package com.galdemex.bookreviews.comments.features

import com.galdemex.base.database.commentlist.CommentPost

/**
 * Stores an edited comment for the current review.
 */
internal class SaveCommentCoroutine(private val model: CommentsListViewModel, private val post: CommentPost) {
    suspend operator fun invoke() {
        // Reads the review id when the save runs, not when this object was built.
        model.threadRepository().editCommentText(model.currentReviewId(), post)
    }
}
