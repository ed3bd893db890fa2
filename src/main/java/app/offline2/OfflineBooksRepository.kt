/*
 * Runs offline book housekeeping on the injected I/O dispatcher. It keeps the files on disk in
 * step with two stores: BookRepository for deletes and refreshes, and BookDao for single-book
 * lookups.
 */
package app.offline2

import app.books.BookRepository
import app.consumable.storage.OfflineFiles
import books.BookDao
import com.galdemex.base.models.consumable.Consumable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class OfflineBooksRepository @Inject constructor(
    private val database: BookRepository,
    private val oldDownloadDatabase: BookDao,
    private val ioDispatcher: CoroutineDispatcher,
    private val offlineFiles: OfflineFiles,
) {

    suspend fun clearOfflineBooks() {
        withContext(ioDispatcher) {
            // Files are cleared first, so refreshBooks runs after they are gone.
            offlineFiles.clearAllOfflineFiles()
            database.refreshBooks()
        }
    }

    suspend fun deleteOfflineFiles(consumable: Consumable, isComplete: Boolean) =
        withContext(ioDispatcher) {
            // The consumable is stored with its completion flag, then its row is deleted by legacy
            // id, then its files are removed. The function returns whatever deleteConsumable
            // returns.
            offlineFiles.storeConsumable(consumable, isComplete)
            database.deleteBookById(consumable.ids.legacyId)
            offlineFiles.deleteConsumable(consumable)
        }

    suspend fun getBook(consumableId: String) =
        withContext(ioDispatcher) {
            // The flag is always true.
            oldDownloadDatabase.getBookById(consumableId, true)
        }
}
