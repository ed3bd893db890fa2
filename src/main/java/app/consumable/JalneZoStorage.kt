/*
 * Writes sync-related log entries into a table through ConsumableFlowDao and reads them back as a
 * stream for display. Each insert method builds a message, stamps it with the current timestamp
 * and the user id, and stores it with insertOrReplace. The batch variants look up consumable
 * titles through ConsumableDao and fall back to the raw id when the lookup yields null. Each
 * database insert sits in a try block that only logs exceptions via Timber. getLog reformats each
 * stored ISO 8601 timestamp with formatter.
 */
package app.consumable

import app.consumable.bookshelfsync.SyncListData
import app.consumable2.ConsumableDao
import app.consumable2.ConsumableFlowDao
import app.datetime.DateUtils2
import com.galdemex.base.models.syrafen.BookItemDto
import consumable.JalneZoEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import timber.log.Timber
import javax.inject.Inject

class JalneZoStorage @Inject constructor(
    private val jalneZoEntityDao: ConsumableFlowDao,
    private val consumableDao: ConsumableDao,
) {
    /**
     * The pattern gives the day, a short month name, the year, then hours, minutes and seconds on
     * a 24-hour clock.
     */
    val formatter: DateTimeFormatter = DateTimeFormat.forPattern("dd MMM yyyy, HH:mm:ss")

    /**
     * Re-emits the whole mapped list each time the DAO's flow emits, so each stored createdAt must
     * be text that parseIso8601 accepts.
     */
    fun getLog(): Flow<List<JalneZo>> = jalneZoEntityDao.observeAll().map {
        it.map {
            JalneZo(
                message = it.message,
                createdAt = DateUtils2.formatWith(DateUtils2.parseIso8601(it.createdAt), formatter),
            )
        }
    }

    /**
     * Writes nothing when the batch has no changes. The title lookups run inside the try, so one
     * failing lookup drops the whole entry.
     */
    suspend fun insertLogMessage(syncListData: SyncListData, userId: String) {
        if (syncListData.changes.isEmpty()) {
            return
        }
        try {
            val message = buildString {
                append("POSTED to Api (userId=$userId)\n")
                append("Current resource version: ${syncListData.resourceVersion.version}\n")
                syncListData.changes.forEach {
                    // When the lookup returns null, the raw consumable id is used instead of the
                    // title, followed by the change status.
                    val title = consumableDao.getConsumableEntityById(it.consumableId)?.title ?: it.consumableId
                    append("$title, ${it.status}\n")
                }
            }

            jalneZoEntityDao.insertOrReplace(
                JalneZoEntity(
                    message = message,
                    createdAt = DateUtils2.DateFormatter.currentTimestamp(),
                    userId = userId,
                ),
            )
        }
        catch (ex: Exception) {
            // The failure is only logged at debug level, so the caller carries on as if the entry
            // had been stored.
            Timber.d(ex)
        }
    }

    /**
     * Stores the caller's text as given, with no check for an empty message.
     */
    suspend fun insertLogMessage(message: String, userId: String) {

        try {
            jalneZoEntityDao.insertOrReplace(
                JalneZoEntity(
                    message = message,
                    createdAt = DateUtils2.DateFormatter.currentTimestamp(),
                    userId = userId,
                ),
            )
        }
        catch (ex: Exception) {
            Timber.d(ex)
        }
    }

    /**
     * Unlike the changes variant, this builds the message, title lookups included, before the try,
     * so an exception from a lookup reaches the caller.
     */
    suspend fun insertLogMessageForDeletedBooks(deleted: List<String>, userId: String) {
        if (deleted.isEmpty()) {
            return
        }

        val message = buildString {
            append("RECEIVED from Api: Consumables deleted (userId=$userId)\n")

            deleted.forEach {
                // Runs one lookup per deleted id, and the raw id becomes the line when no title is
                // found.
                val title = consumableDao.getConsumableEntityById(it)?.title ?: it
                append("$title\n")
            }
        }

        try {
            jalneZoEntityDao.insertOrReplace(
                JalneZoEntity(
                    message = message,
                    createdAt = DateUtils2.DateFormatter.currentTimestamp(),
                    userId = userId,
                ),
            )
        }
        catch (ex: Exception) {
            Timber.d(ex)
        }
    }

    /**
     * Has no empty check, so an empty list still writes an entry that holds only the header line.
     */
    suspend fun insertLogMessageForInsertedBooks(inserted: List<BookItemDto>, userId: String) {
        try {
            val message = buildString {
                append("RECEIVED from Api: Consumables updated (userId=$userId)\n")

                inserted.forEach {
                    // Each line reads title-id(state), taken straight from the DTO with no local
                    // lookup.
                    append("${it.title}-${it.id}(${it.state})\n")
                }
            }

            jalneZoEntityDao.insertOrReplace(
                JalneZoEntity(
                    message = message,
                    createdAt = DateUtils2.DateFormatter.currentTimestamp(),
                    userId = userId,
                ),
            )
        }
        catch (ex: Exception) {
            Timber.d(ex)
        }
    }

    /**
     * The versions are compared as plain strings, so any textual difference, even only in case or
     * whitespace, logs the new version; equal strings log "No changes".
     */
    suspend fun insertLogMessageForNewResourceVersion(currentResourceVersion: String, resourceVersion: String, userId: String) {
        try {
            if (currentResourceVersion != resourceVersion) {
                jalneZoEntityDao.insertOrReplace(
                    JalneZoEntity(
                        message = "Sync ended: Resource version is: $resourceVersion",
                        createdAt = DateUtils2.DateFormatter.currentTimestamp(),
                        userId = userId,
                    ),
                )
            } else {
                jalneZoEntityDao.insertOrReplace(
                    JalneZoEntity(
                        message = "No changes",
                        createdAt = DateUtils2.DateFormatter.currentTimestamp(),
                        userId = userId,
                    ),
                )
            }
        } catch (ex: Exception) {
            Timber.d(ex)
        }
    }
}
