/*
 * Pairs delta-sync change entries with worker and list-load status text, all empty by default.
 */
package app.bookshelf.ui

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class BookshelfSyncStatusUiModel(
    val deltaSyncChanges: ImmutableList<DeltaSyncChangeUiModel> = persistentListOf(),
    val workerStatus: String = "",
    val bookshelfLoadState: String = "",
) {

    /**
     * Evaluated once when constructed; the worker status line comes first, the load state second.
     */
    val statusSummary = buildString {
        append(workerStatus)
        append("\nListState: $bookshelfLoadState")
    }
}
