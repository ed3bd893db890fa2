/*
 * Holds bookshelf storage and cache counts, each defaulting to zero, plus an optional resource
 * version.
 */
package app.bookshelf.ui

data class BookshelfMetadata(
    val consumablesInBookshelf: Int = 0,
    val cachedConsumablesCount: Int = 0,
    val downloadedCovers: Int = 0,
    val epubsAvailableOnDevice: Int = 0,
    val cachedPlaybackMetadataCount: Int = 0,
    val cachedBookDetailsCount: Int = 0,
    val resourceVersion: String? = null
) {
    /**
     * Computed once at construction, so only copy() refreshes it; covers, EPUBs and resource
     * version are left out.
     */
    val summaryText = buildString {
        append("Books in shelf: $consumablesInBookshelf")
        append("\nBooks metadata cached: $cachedConsumablesCount")
        append("\nBook details cached: $cachedBookDetailsCount")
        append("\nPlayback metadata cached: $cachedPlaybackMetadataCount")
    }
}
