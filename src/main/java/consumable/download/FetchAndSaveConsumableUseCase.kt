/*
 * Returns a Consumable for an id, first filling local storage from the network when needed.
 * fetchConsumable rejects invalid ids, then reads the stored entity on the IO dispatcher and picks
 * one path. If legacy ids were requested and none (or -1) is stored, fetchAndSaveOldBookId calls
 * the old book-info API and saves either the whole consumable or only its legacy ids. Otherwise,
 * if nothing is stored, ConsumableService.getVelleNex is called without an API refresh. The result
 * is always read back from storage afterwards, so network failures show up as null or stale data
 * rather than exceptions.
 */
package consumable.download

import consumable2.ConsumableService
import app.bookutils.toConsumable
import com.galdemex.base.models.BookInfoForContent
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.consumable.ConsumableIds
import consumable.ConsumableEntity
import consumable.toConsumable
import featureflags.Flags
import app.consumable.item.toConsumable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import network.ApiResult
import network.ApiSuccess
import network.BookApi
import app.consumable.VelleNexStorage
import app.consumable.ConsumableStorage
import timber.log.Timber

class FetchAndSaveConsumableUseCase @Inject constructor(
    private val bookAPI: BookApi,
    private val consumableStorage: ConsumableStorage,
    private val ioDispatcher: CoroutineDispatcher,
    private val velleNexStorage: VelleNexStorage,
    private val flags: Flags,
    private val bookDetailsRepository: ConsumableService,
) {

    /**
     * Failures are logged and swallowed; the caller then reads back whatever storage already
     * holds.
     */
    private suspend fun fetchAndSaveOldBookId(
        consumableId: ConsumableIds,
        consumableInDb: ConsumableEntity?,
        fetchLegacyBookIds: Boolean,
    ) {
        if (consumableInDb != null && !fetchLegacyBookIds) {
            return
        }
        Timber.w("fetching from old book details")
        // Any exception from the request becomes a connection-error result, so it goes through the
        // same non-success branch as an API error.
        val result = try {
            ApiResult.fromResponse(bookAPI.getBookInfoByConsumable(consumableId.id))
        } catch (e: Exception) {
            Timber.e(e)
            ApiResult.createConnectionError<BookInfoForContent>(e)
        }
        if (result !is ApiSuccess<BookInfoForContent>) {
            Timber.w("failed to save legacy ids from Api")
            return
        }
        // A null slb means nothing is saved.
        val consumable = result.body.slb?.toConsumable()

        if (consumable != null) {
            // With no stored row the full consumable is inserted; with an existing row only its
            // legacy ids are added, leaving the stored consumable as it is.
            if (consumableInDb == null) {
                // The flag only controls this warning; the insert happens either way.
                if (flags.awaitDeltaSyncState()) {
                    Timber.w(
                        "saving a missing consumable to db or is this the active consumable?: %s",
                        consumableId.id,
                    )
                }
                Timber.d("insertConsumable")
                consumableStorage.insertConsumable(consumable)
            } else {
                // save ids
                Timber.d("insertLegacyBookIds")
                consumableStorage.insertLegacyId(consumable)
            }
        }
    }

    suspend fun fetchConsumable(
        consumableIds: ConsumableIds,
        fetchLegacyBookIds: Boolean = false,
    ): Consumable? {
        // Invalid ids return null before any storage or network access.
        if (!consumableIds.isValid()) {
            Timber.w("invalid consumableId")
            return null
        }
        Timber.d("fetch consumable: %s", consumableIds)

        return withContext(ioDispatcher) {
            val id = consumableIds.id
            val consumableEntity = consumableStorage.getConsumable(id)

            // legacy ids are only fetched when none (or -1) is stored yet
            val fetchAndSyncLegacyInfo = if (fetchLegacyBookIds) {
                val legacyId = consumableStorage.getLegacyBookId(id)
                legacyId == null || legacyId == -1
            } else {
                false
            }

            // Example: fetchLegacyBookIds true and stored legacy id -1 runs the legacy API path
            // even when the entity exists. With legacy id 42 and no entity, the new-details path
            // runs instead.
            if (fetchAndSyncLegacyInfo) {
                fetchAndSaveOldBookId(
                    consumableIds,
                    consumableEntity,
                    fetchAndSyncLegacyInfo,
                )
            } else if (consumableEntity == null) {
                Timber.d("fetching from new consumable details")
                // The return value is ignored; the result comes only from the storage reads below.
                bookDetailsRepository.getVelleNex(
                    consumableId = id,
                    refreshFromApi = false,
                )
            }

            // Consumable info takes priority over VelleNex details. The result is null when both
            // are missing, including after a failed fetch.
            consumableStorage
                .getConsumableInfo(id)
                ?.toConsumable()
                ?: velleNexStorage.getDetails(id)?.toConsumable()
        }
    }
}
