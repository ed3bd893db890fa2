/*
 * Makes sure a consumable's EPUB is present for the current user and keeps its download records in
 * step. downloadIfNeeded is the entry point: it first records metadata as NOT_DOWNLOADED, then
 * does one of three things. It registers an EPUB found at a different path as a legacy download,
 * accepts a format already marked downloaded, or fetches the file through DownloadEpub. Each
 * outcome rewrites the metadata as DOWNLOADED, except a failed fetch, which deletes it. All
 * records are keyed by userPref.sessionKey.
 */
package consumable.download

import app.consumable.ConsumableDownloadStateStorage
import app.consumable.TimeProvider
import app.consumable.storage.OfflineFiles
import app.consumable2.ConsumableResourceDao
import consumable3.ConsumableFile
import consumable3.ConsumableFiles
import app.consumable4.EpubDownloadPolicy
import app.crypto2.CipherStreamFactory
import com.galdemex.base.consumable.IsConsumableFormatDownloadedUseCase
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.download.DownloadState
import com.galdemex.base.models.download.DownloadState.DOWNLOADED
import com.galdemex.base.models.download.DownloadState.NOT_DOWNLOADED
import com.galdemex.base.models.utils.DraroZo.AUDIO_BOOK
import com.galdemex.base.models.utils.DraroZo.EBOOK
import com.galdemex.base.util.user.UserSession
import consumable.ConsumableResourceDownloadStateEntity
import consumable.ConsumableResourceType.EPUB
import consumable2.ConsumableService
import download.DownloadEpub
import download.DownloadStates
import download.success.OkHttpClientProvider
import timber.log.Timber
import java.io.File
import javax.inject.Inject

class DownloadEpubUseCase @Inject constructor(
    private val okHttpClientProvider: OkHttpClientProvider,
    private val consumableDownloadStateStorage: ConsumableDownloadStateStorage,
    private val userPref: UserSession,
    private val consumableResourceDownloadStateDao: ConsumableResourceDao,
    private val isConsumableFormatDownloadedUseCase: IsConsumableFormatDownloadedUseCase,
    private val databaseTime: TimeProvider,
    private val offlineFiles: OfflineFiles,
    private val downloadStates: DownloadStates,
    private val cryptography: CipherStreamFactory,
    private val bookDetailsRepository: ConsumableService,
) {
    /**
     * Runs on epubFormatIds so that this is passed as consumableFormatIds. Whatever download
     * returns is ignored. The result comes from re-reading whether the EBOOK format is recorded as
     * downloaded, so success means DownloadEpub left a downloaded state behind.
     */
    private suspend fun downloadEpub(
        consumable: Consumable,
        destinationFile: File,
        downloadUrl: String,
    ): Boolean {
        return consumable.epubFormatIds.run {
            Timber.d("downloadEpub: %s to %s", downloadUrl, destinationFile.absolutePath)

            DownloadEpub(
                okHttpClientProvider = okHttpClientProvider,
                consumableDownloadStateStorage = consumableDownloadStateStorage,
                databaseTime = databaseTime,
                consumableIds = consumable.ids,
                dao = consumableResourceDownloadStateDao,
                consumableFormatIds = this,
                userId = userPref.sessionKey,
                downloadStates = downloadStates,
                resourceType = EPUB,
                cryptography = cryptography,
            ).download(
                downloadUrl = downloadUrl,
                destination = destinationFile,
            )

            isConsumableFormatDownloadedUseCase.isFormatDownloaded(consumable.ids, EBOOK)
        }
    }

    /**
     * Writes the metadata for the EBOOK format with the given state. Audio counts as downloadable
     * only when the audiobook format is released and the fetched book says audio is not
     * geo-restricted. A null book gives false, since null == false is false. The request policy is
     * mapped to USER_INVOKED or AUTOMATICALLY.
     */
    private suspend fun insertDownloadMetadata(
        consumable: Consumable,
        epubDownloadRequest: EpubDownloadPolicy,
        downloadState: DownloadState,
    ) {
        val consumableId = consumable.ids.id
        val book = bookDetailsRepository.getVelleNex(consumableId, false)
        val isAudioAvailable = consumable.isFormatReleased(AUDIO_BOOK) && book?.isFormatGeoRestricted(AUDIO_BOOK) == false
        consumableDownloadStateStorage.insertDownloadMetadata(
            isAudioDownloadable = isAudioAvailable,
            downloadState = downloadState,
            downloadInvokedBy = epubDownloadRequest.toDownloadSource(),
            consumableId = consumableId,
            consumableFormatId = consumable.getFormatIds(EBOOK).id,
            userId = userPref.sessionKey,
            type = EPUB,
        )
    }

    /**
     * Records an existing file as a finished download. contentLength and bytesDownloaded both take
     * the current file length, so a 2 MB file is stored as 2 MB of 2 MB. A null url is stored as
     * an empty string.
     */
    private suspend fun insertLegacyDownload(consumable: Consumable, epubFile: ConsumableFile) {
        // the user has previously downloaded this epub, save to database
        Timber.d("insertLegacyDownload")
        consumableResourceDownloadStateDao.insertOrReplace(
            ConsumableResourceDownloadStateEntity(
                consumableId = consumable.ids.id,
                url = epubFile.downloadUrl ?: "",
                consumableFormatId = consumable.epubFormatIds.id,
                contentLength = epubFile.file.length(),
                bytesDownloaded = epubFile.file.length(),
                downloadState = DownloadState.DOWNLOADED,
                destinationPath = epubFile.file.absolutePath,
                userId = userPref.sessionKey,
                type = EPUB,
                updatedAt = databaseTime.currentTimeMillis(),
            ),
        )
    }

    suspend fun downloadIfNeeded(
        consumable: Consumable,
        epubDownloadRequest: EpubDownloadPolicy,
        consumableFiles: ConsumableFiles,
    ): Boolean {
        val epubFile = consumableFiles.epubFiles?.epubFile

        // new downloads
        val filePath = consumable.toConsumableDownloadId(
            userId = userPref.sessionKey,
            format = EBOOK,
        )
        val diskFile = offlineFiles.getEpubFile(filePath)

        // Written before any branch, so a record exists while the download runs. Every return path
        // below either rewrites it as DOWNLOADED or deletes it.
        insertDownloadMetadata(consumable, epubDownloadRequest, NOT_DOWNLOADED)

        // An EPUB entry whose file is not the current per-user disk file is treated as a legacy
        // download. File equality compares paths. It is registered without fetching anything.
        if (epubFile != null && diskFile != epubFile.file) {
            Timber.d("%s != %s", diskFile, epubFile.file)
            insertLegacyDownload(consumable, epubFile)
            insertDownloadMetadata(consumable, epubDownloadRequest, DOWNLOADED)
            return true
        }

        // A null epubFile also ends here and reports true without fetching. Past this check
        // epubFile is non-null, so the download below can use epubFile.file directly.
        if (epubFile == null || isConsumableFormatDownloadedUseCase.isFormatDownloaded(
                consumable.ids,
                EBOOK,
            )
        ) {
            Timber.d("file is downloaded already")
            insertDownloadMetadata(consumable, epubDownloadRequest, DOWNLOADED)
            return true
        }

        val downloaded = downloadEpub(
            consumable = consumable,
            destinationFile = epubFile.file,
            downloadUrl = epubFile.downloadUrl ?: "",
        )
        Timber.d("epub downloaded: %s", downloaded)

        // On failure the metadata for this consumable, user and EBOOK format is deleted instead of
        // updated, and false is returned.
        if (downloaded) {
            insertDownloadMetadata(consumable, epubDownloadRequest, DOWNLOADED)
        } else {
            // it failed - delete all data
            consumableDownloadStateStorage.deleteDownloadMetadata(
                consumable.ids.id,
                userPref.sessionKey,
                EBOOK,
            )
        }
        return downloaded
    }
}
