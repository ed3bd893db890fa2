/*
 * Sends ExoPlayer DownloadService commands to GaldemexDownloadService to add, stop, remove and
 * resume downloads and to set network requirements. A download first stores its metadata as
 * NOT_DOWNLOADED. It then resolves the stream URL, refreshes the requirements and queues a request
 * whose id and data come from the caller. Cancelling looks up the stored download state to recover
 * the request id that was queued. Bulk removal goes through DownloadManagerProvider, and both bulk
 * removal and resuming log and swallow IllegalStateException.
 */
package download2

import android.content.Context
import android.net.Uri
import app.consumable.ConsumableDownloadStateStorage
import app.download.work.DownloadScheduler
import audio.downloadstate.DownloadDatabaseFetcher
import audiostream.AudioStream
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.galdemex.base.download.internal.audio.service.DownloadRequirementsFactory
import com.galdemex.base.download.internal.audio.service.GaldemexDownloadService
import com.galdemex.base.models.SLBook
import com.galdemex.base.models.download.ConsumableDownloadId
import com.galdemex.base.models.download.DownloadState
import com.galdemex.base.models.download.toConsumableDownloadId
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.util.user.UserSession
import consumable.ConsumableResourceType
import consumable.InvocationSource
import download.settings.OfflineBooksSettings
import javax.inject.Inject
import timber.log.Timber

class DownloadManagerActions @Inject internal constructor(
    private val context: Context,
    private val downloadRequirements: DownloadRequirementsFactory,
    private val audioStream: AudioStream,
    private val downloadActions: DownloadScheduler,
    private val offlinePref: OfflineBooksSettings,
    private val userPref: UserSession,
    private val downloadDatabaseFetcher: DownloadDatabaseFetcher,
    private val downloadManagerBuilder: DownloadManagerProvider,
    private val consumableDownloadStateStorage: ConsumableDownloadStateStorage,
) {

    /**
     * Every intent sent by this class targets this service class.
     */
    private val serviceClass = GaldemexDownloadService::class.java

    /**
     * Requirements come from the factory with the metered flag; foreground is passed through so
     * the service can be started in the foreground.
     */
    private fun sendSetRequirements(downloadOnMobile: Boolean, foreground: Boolean) {
        if (downloadOnMobile) Timber.d("allow metered")
        Timber.d("sendSetRequirements")
        DownloadService.sendSetRequirements(
            context,
            serviceClass,
            downloadRequirements.createRequirements(downloadOnMobile),
            foreground,
        )
    }

    /**
     * Always asks for a foreground start.
     */
    fun setDownloadRequirements(allowDownloadOnMeteredNetwork: Boolean) {
        Timber.d("setDownloadRequirements")
        sendSetRequirements(allowDownloadOnMeteredNetwork, true)
    }

    internal suspend fun cancelAndRemoveDownload(
        consumableDownloadId: ConsumableDownloadId,
        formatType: DraroZo,
    ) {
        // When no stored state exists for the id, nothing is sent; the request id is the one the
        // queued DownloadRequest was built with.
        downloadDatabaseFetcher.getDownloadState(consumableDownloadId)?.let { downloadState ->
            val downloadRequestId = downloadState.request.id
            Timber.d("remove download: %s", consumableDownloadId)
            // The stop reason 1 is set before removal, and both intents ask for a foreground
            // start.
            DownloadService.sendSetStopReason(
                context,
                serviceClass,
                downloadRequestId,
                1,
                true,
            )
            DownloadService.sendRemoveDownload(context, serviceClass, downloadRequestId, true)
        }
    }

    suspend fun download(
        downloadId: ConsumableDownloadId,
        bookTitle: String,
        aBookId: Int,
        allowDownloadOnMeteredNetwork: Boolean
    ) {
        // Metadata is written before the stream URL is fetched, so a NOT_DOWNLOADED row exists
        // even if getStreamUrl throws afterwards.
        consumableDownloadStateStorage.insertDownloadMetadata(
            isAudioDownloadable = true,
            downloadState = DownloadState.NOT_DOWNLOADED,
            consumableId = downloadId.consumableId,
            consumableFormatId = downloadId.consumableFormatId,
            userId = downloadId.userId,
            type = ConsumableResourceType.AUDIO,
            downloadInvokedBy = InvocationSource.USER_INVOKED
        )
        val streamUrl = audioStream.getStreamUrl(aBookId, downloadId.consumableId)
        Timber.d("download: %s, allowDownloadOnMeteredNetwork: %s", streamUrl, allowDownloadOnMeteredNetwork)
        // Requirements are refreshed before the request is added, so the new download runs under
        // the current metered setting.
        sendSetRequirements(allowDownloadOnMeteredNetwork, true)
        // The title travels as the request's custom data, encoded with Kotlin's default UTF-8
        // charset.
        val request = DownloadRequest
            .Builder(downloadId.toDownloadId(), Uri.parse(streamUrl))
            .setData(bookTitle.toByteArray())
            .build()
        addDownload(request)
    }

    suspend fun downloadBook(
        slBook: SLBook,
        allowDownloadOnMeteredNetwork: Boolean,
    ) {
        // Books without an abook are skipped silently; otherwise the id is built from the session
        // key with the AUDIO_BOOK format.
        slBook.abook?.let { abook ->
            download(
                slBook.toConsumableDownloadId(userPref.sessionKey, DraroZo.AUDIO_BOOK),
                slBook.book.name,
                abook.id,
                allowDownloadOnMeteredNetwork,
            )
        }
    }


    fun addDownload(downloadRequest: DownloadRequest) {
        Timber.d("download")
        // Always sent with foreground set to true.
        DownloadService.sendAddDownload(context, serviceClass, downloadRequest, true)
    }

    fun removeAllDownloads() {
        Timber.d("removeAllDownloads")
        // getDownloadManager may build the manager first; a null manager skips removal but state
        // is still cleared, while an exception from removal also skips clearDownloadState.
        try {
            downloadManagerBuilder.getDownloadManager()?.removeAllDownloads()
            downloadActions.clearDownloadState()
        } catch (e: IllegalStateException) {
            Timber.d(e)
        }
    }

    fun resumeDownloads(foregroundService: Boolean = false) {
        Timber.d("resumeDownloads")
        try {
            // Metered downloads are allowed only when the user is not asked before downloading on
            // metered networks.
            val allowDownloadUsingMeteredConnection = !offlinePref.isAskBeforeDownloadingOnMetered()
            sendSetRequirements(allowDownloadUsingMeteredConnection, true)
            // Requirements always request foreground, but resuming uses the parameter, which
            // defaults to false.
            DownloadService.sendResumeDownloads(context, serviceClass, foregroundService)
        } catch (e: IllegalStateException) {
            Timber.d(e)
        }
    }
}
