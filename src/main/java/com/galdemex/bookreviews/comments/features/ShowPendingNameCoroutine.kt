package com.galdemex.bookreviews.comments.features

/**
 * Applies the pending name once it has been submitted.
 */
internal class ShowPendingNameCoroutine(private val model: CommentsListViewModel) {
    suspend operator fun invoke() {
        // With no pending name set, nothing is applied.
        model.pendingName().value?.let {
            model.setPendingName(it.first, it.second)
        }
    }
}
