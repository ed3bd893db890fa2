/*
 * Tracks ListLoadStateEntity load state for lists. One list's state is observed by id, filter and
 * a caller-given time, and lists in a given LoadStatus can be fetched against an expiry timestamp.
 */
package app.consumable2

import consumable.ListLoadStateEntity
import consumable.LoadStatus
import emoji.BaseDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

abstract class ConsumableListDao :
    BaseDao<ListLoadStateEntity> {

    abstract suspend fun deleteAll(): Int

    /**
     * currentTime is not read from a clock here, so a later time needs a new call and a new flow.
     */
    abstract fun observeLists(
        listId: String, filter: String, currentTime: Long
    ): Flow<ListLoadStateEntity?>

    /**
     * Public form of observeLists; the arguments go through unchanged and the flow passes through
     * distinctUntilChanged.
     */
    fun observeListsFiltered(
        listId: String, filter: String, currentTime: Long
    ): Flow<ListLoadStateEntity?> =
        observeLists(listId, filter, currentTime).distinctUntilChanged()

    abstract suspend fun getExpiredLists(
        listState: LoadStatus, expireTimestamp: Long
    ): List<ListLoadStateEntity>?
}
