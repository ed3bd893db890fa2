package app.bookshelf3

/**
 * Clears bookshelf data for a specific user.
 */
interface BookshelfUserCleaner {
    /**
     * Suspending, so it must be called from a coroutine.
     */
    suspend fun clearForUser(userId: String)
}
