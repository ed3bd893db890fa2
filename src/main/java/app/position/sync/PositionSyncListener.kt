package app.position.sync

import app.position.BookPosition

/**
 * bookPosition may be null; isError tells a failed sync apart from a missing position.
 */
interface PositionSyncListener {
    fun onPositionSyncResult(bookPosition: BookPosition?, isError: Boolean)
    fun onPositionSyncFinished()
}
