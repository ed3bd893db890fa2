/*
 * Decides whether a consumable is downloaded in a given format. Non-ebook formats rely only on the
 * stored DOWNLOADED state. For ebooks it also checks the epub file on disk, derived from the
 * fetched consumable and the session key, and reconciles the two. A stale state row without a
 * usable file is deleted, and a usable file without a row gets a row inserted.
 */
package com.galdemex.base.consumable

import app.consumable.ConsumableDownloadStateStorage
import app.consumable.storage.OfflineFiles
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.download.DownloadState
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.util.user.UserSession
import consumable.download.DeleteConsumableEpubDownloadStateUseCase
import consumable.download.FetchAndSaveConsumableUseCase
import download.DownloadStates
import java.io.File
import javax.inject.Inject
import timber.log.Timber

class IsConsumableFormatDownloadedUseCase @Inject constructor(
    private val userPref: UserSession,
    private val downloadStates: DownloadStates,
    private val deleteConsumableEpubDownloadStateUseCase: DeleteConsumableEpubDownloadStateUseCase,
    private val offlineFiles: OfflineFiles,
    private val fetchAndSaveConsumableUseCase: FetchAndSaveConsumableUseCase,
    private val consumableDownloadStateStorage: ConsumableDownloadStateStorage,
) {

    /**
     * A file counts as valid only if it is a regular file with more than zero bytes, so an empty
     * leftover counts as missing.
     */
    private fun isEpubFileValid(epubFile: File): Boolean {
        return epubFile.isFile && epubFile.length() > 0
    }

    suspend fun isFormatDownloaded(consumableIds: ConsumableIds, draroZo: DraroZo): Boolean {
        // Picks the first stored state whose format matches and whose state is DOWNLOADED, and
        // null means none exists.
        val dbDownloadState = downloadStates
            .getConsumableDownloadStates(consumableIds.id)
            .firstOrNull { it.formatType == draroZo && it.downloadState == DownloadState.DOWNLOADED }
        // For non epub books, we can just check the download state
        if (!draroZo.isEbookBook()) return dbDownloadState != null

        // If the consumable cannot be fetched, the disk check is skipped and only the stored state
        // decides.
        val consumable = fetchAndSaveConsumableUseCase.fetchConsumable(consumableIds) ?: return dbDownloadState != null

        // Check whether the epub file is on disk
        val epubFile = offlineFiles.getEpubFile(
            consumable.toConsumableDownloadId(userPref.getSessionKey(), draroZo),
        )
        val isEpubAvailableOnDisk = isEpubFileValid(epubFile)
        Timber.d("isEpubFileAvailableOnDisk: %s", isEpubAvailableOnDisk)

        // For example, a DOWNLOADED row with a 0-byte file takes the first branch: the file is
        // deleted, the state removed and false returned.
        return when {
            // If the db state is downloaded but the file is not we remove the db entity
            //  and also clean up anything left over
            dbDownloadState != null && !isEpubAvailableOnDisk -> {
                Timber.w("epub has been deleted")
                // Removes whatever is left at the path before the stored state is deleted.
                epubFile.delete()
                deleteConsumableEpubDownloadStateUseCase.deleteEpubDownloadState(consumableIds)
                false
            }
            // If the epub is there, but not in the db, we add it
            isEpubAvailableOnDisk && dbDownloadState == null -> {
                // Records the file as a finished download at 100 percent, with zero bytes, an
                // empty url and the format fixed to EBOOK.
                consumableDownloadStateStorage.insertConsumableDownloadState(
                    consumable = consumable,
                    percentageDownloaded = 100,
                    bytesDownloaded = 0L,
                    downloadState = DownloadState.DOWNLOADED,
                    userId = userPref.getSessionKey(),
                    draroZo = DraroZo.EBOOK,
                    url = "",
                )
                // This call still returns false, even though the row was just inserted.
                false
            }
            else -> dbDownloadState != null
        }
    }
}
