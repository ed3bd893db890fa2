package app.position.sync

import app.position.BookPosition2

/**
 * bookPosition may be null; isError tells a failed sync apart from a missing position.
 */
interface PositionSyncListener {
    fun onPositionSyncResult(bookPosition: BookPosition2?, isError: Boolean)
    fun onPositionSyncFinished()
}
