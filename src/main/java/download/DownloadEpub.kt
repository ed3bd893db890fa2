/*
 * Downloads an ebook through the inherited ConsumableDownloadTask flow, writing the bytes through
 * an encrypting stream from the CipherStreamFactory and finishing them with a final block. Apart
 * from onProgress, each lifecycle hook calls the base implementation first and then writes the
 * ebook's download state: QUEUED on start, DOWNLOADING once the size is known, downloaded with the
 * file length on response, and ERROR on failure. onProgress writes to both the state storage and
 * the resource DAO. Its two fields carry throttling state from one progress callback to the next.
 */
package download

import android.os.SystemClock
import app.consumable.ConsumableDownloadStateStorage
import app.consumable.TimeProvider
import app.consumable2.ConsumableResourceDao
import app.crypto2.CipherStreamFactory
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.download.DownloadState
import com.galdemex.base.models.utils.DraroZo
import consumable.ConsumableResourceType
import consumable.ConsumableResourceUpdate
import download.success.OkHttpClientProvider
import java.io.File
import java.io.OutputStream
import timber.log.Timber

class DownloadEpub(
    okHttpClientProvider: OkHttpClientProvider,
    private val consumableDownloadStateStorage: ConsumableDownloadStateStorage,
    databaseTime: TimeProvider,
    private val consumableIds: ConsumableIds,
    dao: ConsumableResourceDao,
    private val consumableFormatIds: ConsumableIds?,
    private val userId: String,
    private val downloadStates: DownloadStates,
    resourceType: ConsumableResourceType,
    private val cryptography: CipherStreamFactory,
) :
    ConsumableDownloadTask(
        okHttpClientProvider,
        dao,
        consumableIds,
        consumableFormatIds,
        userId,
        resourceType,
        databaseTime
    ) {

    /**
     * Starts at -1 so that the first computed percentage, even 0, counts as a change and gets
     * reported.
     */
    private var lastReportedProgress: Int = -1
    /**
     * Starts at -1 as a marker that nothing has been reported yet, which lets the first progress
     * callback through immediately.
     */
    private var lastProgressTime: Long = -1

    /**
     * The same cryptography factory opens this stream and later finishes it in finishOutput.
     */
    override suspend fun openOutputStream(destination: File): OutputStream {
        return cryptography.openEncryptingOutputStream(destination)
    }

    override suspend fun finishOutput(output: OutputStream, destination: File) {
        cryptography.writeFinalBlock(output, destination)
    }

    override suspend fun onDownloadFailed(
        downloadUrl: String,
        destination: File
    ) {
        Timber.d("onDownloadFailed: %s", destination)
        super.onDownloadFailed(downloadUrl, destination)
        val downloads =
            downloadStates.getConsumableDownloadStates(consumableIds.id)
        Timber.d("downloads: %s", downloads)
        // Only the entry whose format is EBOOK matters here. If there is none, no state is
        // written.
        val ebook = downloads.find { it.formatType == DraroZo.EBOOK }
        // An ebook already marked DOWNLOADED keeps that state, so a later failure does not
        // downgrade a completed download to ERROR.
        if (ebook != null &&
            ebook.downloadState != DownloadState.DOWNLOADED
        ) {
            Timber.d("update state to error: %s", destination)
            consumableDownloadStateStorage.setEbookDownloadState(consumableIds.id, DownloadState.ERROR)
        }
    }

    override suspend fun onProgress(
        downloadUrl: String,
        destination: File,
        bytesReadSoFar: Long,
        totalDownloadSize: Long,
    ) {
        // Report at most once per second, and only when the percentage changed
        val timeSinceLastUpdate =
            if (lastProgressTime == -1L) Long.MAX_VALUE else (SystemClock.elapsedRealtime() - lastProgressTime)

        // A non-positive total is skipped, which avoids dividing by zero when the size is unknown.
        // Before any report, the MAX_VALUE gap always passes the time check.
        if (timeSinceLastUpdate < 1000 || totalDownloadSize <= 0) {
            return
        } else {
            // Worked example: 2,500,000 of 10,000,000 bytes gives 0.25 × 100 = 25. The fraction is
            // truncated, so 99.9% is reported as 99.
            val progress = ((bytesReadSoFar.toFloat() / totalDownloadSize) * 100).toInt()
            if (lastReportedProgress != progress) {
                Timber.d("onDownloadProgressChanged: %s", progress)
                consumableDownloadStateStorage.updateEbookDownloadState(
                    consumableId = consumableIds.id,
                    percentageDownloaded = progress,
                    bytesDownloaded = bytesReadSoFar,
                    downloadState = DownloadState.DOWNLOADING,
                    downloadUrl = downloadUrl
                )
                // The resource row is updated with the same bytes and state, stamped with
                // databaseTime rather than the elapsed-realtime clock.
                downloadDao.updateResource(
                    ConsumableResourceUpdate(
                        consumableId = consumableIds.id,
                        url = downloadUrl,
                        destinationPath = destination.absolutePath,
                        userId = userId,
                        bytesDownloaded = bytesReadSoFar,
                        downloadState = DownloadState.DOWNLOADING,
                        updatedAt = databaseTime.currentTimeMillis(),
                    )
                )
                lastReportedProgress = progress
                // The timer restarts only after an actual write, so the one-second window counts
                // from the last report and not from the last callback.
                lastProgressTime = SystemClock.elapsedRealtime()
            }
        }
    }

    override suspend fun onStart(downloadUrl: String, destination: File) {
        Timber.d("onDownloadQueued")
        super.onStart(downloadUrl, destination)
        // Passes -1 first, falls back to an empty format id when consumableFormatIds is null, and
        // starts the two numeric values at zero.
        consumableDownloadStateStorage.insertDownloadState(
            -1,
            consumableFormatIds?.id ?: "",
            consumableIds.id,
            0,
            0,
            DownloadState.QUEUED,
            userId,
            DraroZo.EBOOK,
            url = downloadUrl
        )
    }

    override suspend fun onSizeKnown(
        downloadUrl: String,
        destination: File,
        totalDownloadSize: Long,
    ) {
        Timber.d("onDownloadStarted: destination: %s", destination)
        super.onSizeKnown(downloadUrl, destination, totalDownloadSize)
        consumableDownloadStateStorage.setEbookDownloadState(
            consumableIds.id,
            DownloadState.DOWNLOADING
        )
    }

    override suspend fun onResponse(downloadUrl: String, destination: File) {
        Timber.d("onDownloaded: destination: %s", destination.absolutePath)
        Timber.d(
            "isFile: %s, size: %s, exists: %s",
            destination.isFile,
            destination.length(),
            destination.exists()
        )
        super.onResponse(downloadUrl, destination)
        // The length is read after the base handling runs, so it reflects the file on disk at that
        // moment.
        consumableDownloadStateStorage.markEbookDownloaded(consumableIds.id, destination.length())
    }
}
