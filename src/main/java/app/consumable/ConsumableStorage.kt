/*
 * Reads, observes and stores consumables through a DAO, and keeps an alphabetic index entry in
 * step with stored consumable rows. Insert methods build entities from a Consumable: the
 * consumable row, its formats, an insertion timestamp and, when a legacy id exists, a book-id row.
 * Each of these rows is passed to the DAO. Every insert path except insertLegacyId then runs the
 * index use case on the consumable entity. insertAlphabeticIndexesIfMissing repairs rows that lack
 * an index for the current locale's language tag. Reads and flows go straight to the DAO.
 */
package app.consumable

import alphabeticindex.usecase.AlphabeticIndexUseCase
import app.consumable.item.ConsumableBundle2
import app.consumable.item.ConsumableWithDownloadState
import app.consumable.item.ConsumableWithFormats
import app.consumable2.ConsumableDao
import app.consumable2.LanguageTagsDao
import com.galdemex.base.models.consumable.Consumable
import consumable.ConsumableBookIdEntity
import consumable.ConsumableEntity
import consumable.ConsumableEntityInsertedAtEntity
import consumable.InvocationSource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConsumableStorage @Inject constructor(
    private val consumableDao: ConsumableDao,
    private val databaseTime: TimeProvider,
    private val insertAlphabeticIndexUseCase: AlphabeticIndexUseCase,
    private val genericAlphabeticIndexEntityDao: LanguageTagsDao,
) {
    suspend fun getConsumable(consumableId: String): ConsumableEntity? {
        return consumableDao.getConsumableEntityById(consumableId)
    }

    suspend fun getFormatName(formatId: Int): String {
        return consumableDao.getConsumableIdByFormatId(formatId)
    }

    suspend fun getConsumableInfo(consumableId: String): ConsumableWithFormats? {
        return consumableDao.getConsumableById(consumableId)
    }

    suspend fun getLegacyBookId(consumableId: String): Int? {
        return consumableDao.getBookIdByConsumableId(consumableId)?.bookId
    }

    suspend fun insertAlphabeticIndexesIfMissing() {
        val languageTag = insertAlphabeticIndexUseCase.getLocale().toLanguageTag()
        // The returned strings are used as consumable ids that still need an index for this
        // language tag, such as "en-US" for a US English locale.
        val missingIndexes: List<String> =
            genericAlphabeticIndexEntityDao.getLanguageTags(
                languageTag,
            )

        if (missingIndexes.isEmpty()) return

        Timber.i(
            "bucket index missing for %s consumables - insert",
            missingIndexes.size,
        )
        // For large sets all consumables are loaded instead of querying them by id
        val consumables = if (missingIndexes.size >= 999) {
            // At 999 or more ids, every consumable is loaded and indexed again, including those
            // already indexed. For example, 1200 missing ids trigger a full-table pass, while 998
            // use a query by id.
            consumableDao.getAllConsumables()
        } else {
            consumableDao.getConsumablesByIds(missingIndexes)
        }

        consumables.forEach { consumableBookEntity ->
            insertAlphabeticIndexUseCase(consumableBookEntity)
        }
        Timber.i("buckets inserted")
    }

    suspend fun insertConsumable(consumable: Consumable) {
        val consumableEntity = consumable.toConsumableBookEntity()
        val formatsEntities = consumable.toFormatEntities()

        // A legacyId of -1 means there is no legacy id, so no book-id row is written. The audio
        // and epub legacy ids are copied as they are, without this check.
        val bookIdEntity = if (consumable.ids.legacyId != -1) {
            ConsumableBookIdEntity(
                consumableId = consumable.ids.id,
                bookId = consumable.ids.legacyId,
                aBookId = consumable.audioFormatIds.legacyId,
                eBookId = consumable.epubFormatIds.legacyId,
            )
        } else {
            null
        }

        val consumableInsertedAt = ConsumableEntityInsertedAtEntity(
            consumableId = consumable.ids.id,
            insertedAt = databaseTime.currentTimeMillis(),
        )

        // All rows go to the DAO in one call, and bookIdEntity may be null. Indexing runs only
        // after this call returns, so if the insert throws, no index is written.
        consumableDao.insertConsumable(
            consumableEntity = consumable.toConsumableBookEntity(),
            formats = formatsEntities,
            consumableBookIdEntity = bookIdEntity,
            consumableEntityInsertedAtEntity = consumableInsertedAt,
        )
        insertAlphabeticIndexUseCase(consumableEntity = consumableEntity)
    }

    /**
     * Unlike insertIfNotCached, this replaces an existing consumable row and lets any exception
     * reach the caller.
     */
    suspend fun insertConsumableEntities(consumableEntities: ConsumableBundle2) {
        consumableDao.insertOrReplace(consumableEntities.consumable)
        consumableDao.insertFormats(consumableEntities.formats)
        consumableDao.insertInsertedAt(consumableEntities.consumableEntityInsertedAtEntity)
        insertAlphabeticIndexUseCase(consumableEntities.consumable)
    }

    /**
     * The timestamp is the time of this call. insertInsertedAt is still called when the consumable
     * row is ignored as already present.
     */
    suspend fun insertConsumableIfNotCached(consumable: Consumable) {
        insertIfNotCached(
            entities = ConsumableBundle2(
                consumable = consumable.toConsumableBookEntity(),
                formats = consumable.toFormatEntities(),
                consumableEntityInsertedAtEntity = ConsumableEntityInsertedAtEntity(
                    consumableId = consumable.ids.id,
                    insertedAt = databaseTime.currentTimeMillis(),
                ),
            ),
        )
    }

    suspend fun insertEntities(entities: ConsumableBundle2) {
        insertIfNotCached(entities)
    }

    // Failures are logged and otherwise ignored
    private suspend fun insertIfNotCached(entities: ConsumableBundle2) {
        try {
            // An existing consumable row is kept, but formats are replaced and the timestamp and
            // index are written either way.
            consumableDao.insertOrIgnore(entities.consumable)
            consumableDao.replaceFormats(entities.formats)
            consumableDao.insertInsertedAt(entities.consumableEntityInsertedAtEntity)
            insertAlphabeticIndexUseCase(entities.consumable)
        } catch (e: Exception) {
            // CancellationException is rethrown so that coroutine cancellation still propagates
            // instead of being logged and swallowed.
            if (e is CancellationException) throw e
            Timber.d(e)
        }
    }

    suspend fun insertLegacyId(consumable: Consumable) {
        // Same -1 rule as in insertConsumable. No index is written on this path.
        if (consumable.ids.legacyId != -1) {
            consumableDao.insertBookId(
                ConsumableBookIdEntity(
                    consumableId = consumable.ids.id,
                    bookId = consumable.ids.legacyId,
                    aBookId = consumable.audioFormatIds.legacyId,
                    eBookId = consumable.epubFormatIds.legacyId,
                ),
            )
        }
    }

    /**
     * Emits the DAO's observeCount values without any mapping.
     */
    fun observeLegacyIds(): Flow<Int> {
        return consumableDao.observeCount()
    }

    fun observeConsumable(consumableId: String): Flow<ConsumableWithFormats?> {
        return consumableDao.observeConsumable(consumableId)
    }

    /**
     * The userId and userInvoked values are passed unchanged to the DAO query.
     */
    fun observeConsumables(
        userId: String,
        userInvoked: InvocationSource,
    ): Flow<List<ConsumableWithDownloadState>> {
        return consumableDao.observeDownloadFormats(userId, userInvoked)
    }
}
