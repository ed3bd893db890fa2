/*
 * Reads and writes consumable rows together with their formats, book id and inserted-at rows.
 * insertConsumable is the one write method that covers all four kinds of row, calling the abstract
 * inserts in a fixed order. Observers reach the single-consumable query only through
 * observeConsumable, which drops repeated equal emissions. Other members fetch by id, format id or
 * id list, observe download formats per user and invocation source, count rows, and delete all
 * rows or those older than a time.
 */
package app.consumable2

import consumable.ConsumableBookIdEntity
import consumable.ConsumableEntity
import consumable.ConsumableEntityInsertedAtEntity
import consumable.ConsumableFormatEntity
import consumable.InvocationSource
import emoji.BaseDao
import app.consumable.item.ConsumableWithDownloadState
import app.consumable.item.ConsumableWithFormats
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

abstract class ConsumableDao : BaseDao<ConsumableEntity> {

    /**
     * Passes the entity to insertOrReplace first, then inserts the formats. The book id and inserted-at rows
     * are inserted only when non-null.
     */
    open suspend fun insertConsumable(
        consumableEntity: ConsumableEntity,
        formats: List<ConsumableFormatEntity>,
        consumableBookIdEntity: ConsumableBookIdEntity?,
        consumableEntityInsertedAtEntity: ConsumableEntityInsertedAtEntity?
    ) {
        insertOrReplace(consumableEntity)
        // Formats are added through insertFormats, not replaceFormats, and an empty list still
        // reaches the call.
        insertFormats(formats)
        // A null book id or inserted-at entity is skipped, so this method leaves any earlier row
        // of that kind untouched.
        if (consumableBookIdEntity != null) insertBookId(consumableBookIdEntity)
        if (consumableEntityInsertedAtEntity != null) insertInsertedAt(consumableEntityInsertedAtEntity)
    }

    protected abstract fun observeConsumableById(consumableId: String): Flow<ConsumableWithFormats?>

    /**
     * Callers get the protected query only after it passes through distinctUntilChanged.
     */
    fun observeConsumable(id: String): Flow<ConsumableWithFormats?> = observeConsumableById(id).distinctUntilChanged()

    abstract suspend fun getAllConsumables(): List<ConsumableEntity>

    abstract suspend fun deleteAllConsumables(): Int

    /**
     * The cutoff comes from the caller in milliseconds, so no clock is read here.
     */
    abstract suspend fun deleteOlderThan(milliseconds: Long): Int

    abstract suspend fun getConsumableEntityById(consumableId: String): ConsumableEntity?

    abstract suspend fun getBookIdByConsumableId(consumableId: String): ConsumableBookIdEntity?

    abstract suspend fun getConsumableIdByFormatId(formatId: Int): String

    /**
     * Sits alongside deleteAllConsumables, and both return an Int count from the implementation.
     */
    abstract suspend fun deleteAll(): Int

    abstract suspend fun getConsumablesByIds(ids: List<String>): List<ConsumableEntity>

    abstract suspend fun getConsumableById(consumableId: String): ConsumableWithFormats?

    abstract fun observeDownloadFormats(
        userId: String,
        downloadInvokedBy: InvocationSource
    ): Flow<List<ConsumableWithDownloadState>>

    /**
     * Both replaceFormats and insertFormats take a format list, but only insertFormats is called
     * from insertConsumable.
     */
    abstract suspend fun replaceFormats(consumableFormatEntities: List<ConsumableFormatEntity>)

    abstract suspend fun insertFormats(consumableFormatEntities: List<ConsumableFormatEntity>)

    abstract suspend fun insertBookId(obj: ConsumableBookIdEntity)

    abstract suspend fun insertInsertedAt(consumableEntityInsertedAtEntity: ConsumableEntityInsertedAtEntity)

    /**
     * Emits the number of consumable rows as a Flow.
     */
    abstract fun observeCount(): Flow<Int>
}
