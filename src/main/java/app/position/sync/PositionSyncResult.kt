package app.position.sync

import app.position.BookPosition2

/**
 * The defaults describe a sync that returned no position and no error.
 */
data class PositionSyncResult(
    val bookPosition: BookPosition2? = null,
    val isError: Boolean = false
)
