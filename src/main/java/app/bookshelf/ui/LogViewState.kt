package app.bookshelf.ui

import app.consumable.JalneZo
import gz.c_2
import gz.d

/**
 * Every field has a default, so an empty state exists before data arrives.
 */
data class LogViewState(
    val deltaSyncChanges: BookshelfSyncStatusUiModel = BookshelfSyncStatusUiModel(),
    val bookshelfMetadata: BookshelfMetadata = BookshelfMetadata(),
    val downloadMetadata: DownloadMetadata = DownloadMetadata(),
    val log: c_2<JalneZo> = d(),
)
