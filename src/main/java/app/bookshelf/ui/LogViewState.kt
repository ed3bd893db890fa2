/*
 * Immutable screen state holding sync status, bookshelf and download metadata and a log list;
 * every field has a default, so LogViewState() is empty.
 */
package app.bookshelf.ui

import app.consumable.JalneZo
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class LogViewState(
    val deltaSyncChanges: BookshelfSyncStatusUiModel = BookshelfSyncStatusUiModel(),
    val bookshelfMetadata: BookshelfMetadata = BookshelfMetadata(),
    val downloadMetadata: DownloadMetadata = DownloadMetadata(),
    val log: ImmutableList<JalneZo> = persistentListOf(),
)
