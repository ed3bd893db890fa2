/*
 * Deletes downloaded resources, either for one consumable or for everything, and runs all of the
 * work on the injected IO dispatcher. With an id, it looks up that consumable's download-state
 * rows for the current session key and passes them to deleteFiles. deleteFiles removes each file
 * on disk, deletes each download state, and counts only the files that were actually removed. With
 * no id, five clear-all calls run in a fixed order and the result is 0.
 */
package consumable.download

import app.consumable.ConsumableDownloadStateDeleter
import app.consumable.storage.OfflineFiles
import app.consumable2.ConsumableResourceDao
import app.consumable4.ConsumableFilesProvider
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.util.user.UserSession
import consumable.ConsumableResourceDownloadStateEntity
import download.BookRemover
import download.validation.BookValidateCache
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.io.File
import javax.inject.Inject

class DeleteResourcesUseCase @Inject constructor(
    private val consumableResourceDownloadStateDao: ConsumableResourceDao,
    private val userPref: UserSession,
    private val ioDispatcher: CoroutineDispatcher,
    private val consumableFilesProvider: ConsumableFilesProvider,
    private val bookRemover: BookRemover,
    private val consumableValidateCache: BookValidateCache,
    private val offlineFiles: OfflineFiles,
    private val deleteConsumableDownloadStates: ConsumableDownloadStateDeleter,
) {
    /**
     *  Removes all download resources data base entries and files on disk for this book
     *  If [consumableId] is not provided all resources and download states will be also deleted
     */
    suspend fun deleteResources(consumableId: ConsumableIds? = null): Int {
        return deleteResourcesInBackground(consumableId)
    }

    private suspend fun deleteResourcesInBackground(consumableId: ConsumableIds?): Int {
        // The DAO lookups and java.io.File operations run on ioDispatcher rather than on the
        // caller's thread.
        return withContext(ioDispatcher) {
            if (consumableId != null) {
                consumableResourceDownloadStateDao
                    .findByConsumable(consumableId.id, userPref.sessionKey)
                    .run {
                        deleteFiles(this)
                    }
            } else {
                // This branch always returns 0 because nothing in it counts files, so a caller
                // cannot use the result to tell how much was cleared.
                bookRemover.removeAll(true)
                consumableFilesProvider.clearConsumables()
                deleteConsumableDownloadStates.deleteAllDownloadStates()
                consumableValidateCache.clear()
                offlineFiles.clearAllOfflineFiles()
                return@withContext 0
            }
        }
    }

    /**
     * The download state is deleted for every resource, even when its file is missing or
     * File.delete fails. For example, with three resources where one path does not exist and one
     * delete returns false, the result is 1 and deleteDownload is called three times.
     */
    suspend fun deleteFiles(resources: List<ConsumableResourceDownloadStateEntity>): Int {
        var countFilesDeleted = 0
        resources.forEach { resource ->
            val localFile = File(resource.destinationPath)
            // isFile is already false for missing paths and for directories, so directories are
            // never deleted here.
            if (localFile.isFile && localFile.exists()) {
                val isDeleted = localFile.delete()
                if (isDeleted) {
                    countFilesDeleted++
                }
            }
            deleteConsumableDownloadStates.deleteDownload(resource)
        }
        return countFilesDeleted
    }
}
