package com.galdemex.bookreviews.comments.features

/**
 * Clears the stored comments of the current review so they are reloaded.
 */
internal class RefreshCommentsCoroutine(private val model: CommentsListViewModel) {
    suspend operator fun invoke() {
        // Removes every stored comment (the store holds the current review's thread) and its page keys.
        model.threadRepository().clearCommentsFromDB()
    }
}
