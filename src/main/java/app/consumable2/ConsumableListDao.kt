package app.consumable2

import consumable.ConsumableListLoadStateEntity
import consumable.LoadStatus
import emoji.EmojiSet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.h_2

abstract class ConsumableListDao :
    EmojiSet<ConsumableListLoadStateEntity> {

    abstract suspend fun deleteAll(): Int

    abstract fun observeLists(
        listId: String, filter: String, currentTime: Long
    ): Flow<ConsumableListLoadStateEntity?>

    /**
     * Public form of observeLists; the arguments go through unchanged and the flow passes through
     * h_2.r.
     */
    fun observeListsFiltered(
        listId: String, filter: String, currentTime: Long
    ): Flow<ConsumableListLoadStateEntity?> =
        h_2.r(observeLists(listId, filter, currentTime))

    /**
     * The returned list is itself nullable, on top of possibly being empty.
     */
    abstract suspend fun getExpiredLists(
        listState: LoadStatus, expireTimestamp: Long
    ): List<ConsumableListLoadStateEntity>?
}
