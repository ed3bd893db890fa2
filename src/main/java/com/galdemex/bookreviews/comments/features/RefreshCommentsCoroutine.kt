package com.galdemex.bookreviews.comments.features

/**
 * Clears the stored comments of the current review so they are reloaded.
 */
internal class RefreshCommentsCoroutine(private val model: CommentsListViewModel) {
    suspend operator fun invoke() {
        // Removes every stored comment for the current review id.
        model.threadRepository().deleteCommentFromDB(model.currentReviewId())
    }
}
