package app.paging

interface PagingKeysCounter {
    /**
     * Suspending, so an implementation may do I/O while counting.
     */
    suspend fun count(): Int
}
