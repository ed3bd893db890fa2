package app.position.sync

import app.position.BookPosition

/**
 * A fetched position is reported with onPositionSyncResult, a failed sync with onPositionSyncFailed.
 */
interface PositionSyncListener {
    fun onPositionSyncResult(latestPositionResult: BookPosition, shouldNotify: Boolean)
    fun onPositionSyncFailed()
}
