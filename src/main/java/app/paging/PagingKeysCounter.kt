package app.paging

interface PagingKeysCounter {
    /**
     * Suspending, so an implementation may do I/O while deleting.
     */
    suspend fun deleteAll(): Int
}
