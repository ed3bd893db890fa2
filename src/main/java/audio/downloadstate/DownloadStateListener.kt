/*
 * Mirrors ExoPlayer download states into the consumable download table. On a change or removal it
 * saves that one download at once, sets refreshActive and starts a polling loop if none is
 * running. The loop saves all current downloads every second until onIdle clears the flag and
 * cancels it. Retry handling runs in its own coroutine on each change.
 */
package audio.downloadstate

import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.scheduler.Requirements
import audio.download.retry.AudioDownloadRetryHandler
import com.galdemex.base.download.internal.audio.service.ExoPlayerDownloadSynchronizer
import download.OldDownloadStatesMapper
import download2.DownloadManagerProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class DownloadStateListener(
    private val scope: CoroutineScope,
    private val exoPlayerDownloadToConsumableDownload: ExoPlayerDownloadSynchronizer,
    private val downloadManagerBuilder: DownloadManagerProvider,
    private val oldDownloadStatesMapper: OldDownloadStatesMapper,
    private val audioDownloadRetryHandler: AudioDownloadRetryHandler,
) : DownloadManager.Listener {
    private val secondInMillis = 1000L
    private var refreshStatesJob: Job? = null
    /**
     * Gates the polling loop: change and removal set it true, onIdle sets it false, and the loop
     * checks it before each pass.
     */
    private var refreshActive = false

    fun onAddedAsDownloadListener() {
        Timber.d("onAddedAsDownloadListener")
        scope.launch {
            // Wait a second before syncing the ExoPlayer download states with the database
            delay(secondInMillis)
            exoPlayerDownloadToConsumableDownload.syncExoPlayerDownloadStatesWithConsumableDownloadState()
            // Runs only after the sync above finishes, since both calls share one coroutine.
            oldDownloadStatesMapper.mapOldDownloadStatesToConsumableDownloadStateDatabase()
        }
    }

    override fun onWaitingForRequirementsChanged(
        downloadManager: DownloadManager,
        waitingForRequirements: Boolean
    ) {
        super.onWaitingForRequirementsChanged(downloadManager, waitingForRequirements)
    }

    override fun onDownloadChanged(
        downloadManager: DownloadManager,
        download: Download,
        finalException: java.lang.Exception?
    ) {
        Timber.d("onDownloadChanged, %s", download.request.id)
        refreshActive = true
        startRefreshDownloadStatesJob(download)
        scope.launch {
            // Launched separately so the callback returns without waiting on retry logic;
            // finalException may be null.
            audioDownloadRetryHandler.handle(download, finalException)
        }
    }

    override fun onDownloadRemoved(
        downloadManager: DownloadManager,
        download: Download
    ) {
        Timber.d("onDownloadRemoved, %s", download.request.id)
        refreshActive = true
        startRefreshDownloadStatesJob(download)
    }

    override fun onDownloadsPausedChanged(
        downloadManager: DownloadManager,
        downloadsPaused: Boolean
    ) {
        Timber.d("onDownloadsPausedChanged")
        // refreshActive is not set here, so the new loop makes passes only if an earlier change or
        // removal left it true.
        startRefreshDownloadStatesJob()
    }

    override fun onRequirementsStateChanged(
        downloadManager: DownloadManager,
        requirements: Requirements,
        notMetRequirements: Int
    ) {
        super.onRequirementsStateChanged(downloadManager, requirements, notMetRequirements)
    }

    override fun onIdle(downloadManager: DownloadManager) {
        Timber.d("onIdle")
        refreshActive = false
        // Cancelling also interrupts a loop that is inside its delay, so no further pass runs
        // after idle.
        refreshStatesJob?.cancel()
    }

    override fun onInitialized(downloadManager: DownloadManager) {
        Timber.d("onInitialized")
    }

    private fun startRefreshDownloadStatesJob(download: Download? = null) {
        if (download!= null) {
            scope.launch {
                exoPlayerDownloadToConsumableDownload.saveAudioDownloadStateToConsumableTable(
                    listOf(download)
                )
            }
        }
        // Keeps at most one running loop; further calls only do the single-download save above.
        if (refreshStatesJob?.isActive == true) {
            return
        } else {
            refreshStatesJob?.cancel()
            refreshStatesJob = createRefreshStatesJob()
        }
    }

    private fun createRefreshStatesJob(): Job {
        Timber.d("createRefreshStatesJob")
        return scope.launch {
            // The flag is read again before each pass, so after 2.5 seconds of activity the loop
            // makes about three passes.
            while (refreshActive) {
                update()
                delay(secondInMillis)
            }
        }
    }

    private suspend fun update() {
        Timber.d("update")
        // If the manager or its list is null, nothing is saved for this pass.
        downloadManagerBuilder.getDownloadManager()?.currentDownloads?.let {
            exoPlayerDownloadToConsumableDownload.saveAudioDownloadStateToConsumableTable(it)
        }
    }
}
