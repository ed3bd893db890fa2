/*
 * Holds a sync outcome: an optional position and an error flag.
 */
package app.position.sync

import app.position.BookPosition

data class PositionSyncResult(
    val bookPosition: BookPosition? = null,
    val isError: Boolean = false
)
