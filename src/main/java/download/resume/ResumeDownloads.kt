/*
 * Decides whether queued downloads should be resumed, based on connectivity, a metered-network
 * preference, a feature flag and login state, and reports outcomes as one-shot events on two
 * LiveData streams. resumePendingDownloadsIfRequirementsAreMet,
 * resumeDownloadsOnMeteredConnectivity and the connectivity collector all lead into
 * checkDownloadRequirementsBeforeDownloading. That method checks for a connection and for queued
 * downloads, then resumes at once or goes through askUserBeforeDownloading, which may post a
 * dialog instead. resumeIfLoggedIn calls the download manager directly and skips all of these
 * checks.
 */
package download.resume

import androidx.lifecycle.MutableLiveData
import app.concurrency.ControlledRunner
import app.offline2.DownloadDialogFactory
import app.network2.NetworkStateHolder
import audio.downloadstate.DownloadDatabaseFetcher
import books.BookDao
import com.google.android.exoplayer2.offline.Download
import com.galdemex.base.util.ConsumableEvent
import com.galdemex.base.util.dialog.DialogMetadata
import com.galdemex.base.util.user.UserSession
import download.settings.OfflineBooksSettings
import download2.DownloadManagerActions
import featureflags.Flags
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import network.connectivity.NetworkStateChange
import timber.log.Timber

class ResumeDownloads @Inject constructor(
    private val downloadManagerActions: DownloadManagerActions,
    private val networkStateChangeComponent: NetworkStateHolder,
    private val downloadDatabaseFetcher: DownloadDatabaseFetcher,
    private val database: BookDao,
    private val flags: Flags,
    private val offlinePref: OfflineBooksSettings,
    private val galdemexDialogMetadataFactory: DownloadDialogFactory,
    private val userPref: UserSession,
) {
    /**
     * Each dialog is wrapped in a ConsumableEvent and sent with postValue, so it can be posted
     * from a coroutine that is off the main thread.
     */
    private val dialogMetadataLiveData = MutableLiveData<ConsumableEvent<DialogMetadata>>()
    /**
     * Shared by resumePendingDownloadsIfRequirementsAreMet and by the connection-lost branch of
     * NetworkStateCollector, which runs an empty block through it.
     */
    private val resumeMutex = ControlledRunner<Unit>()
    val dialogMetadataEvents: MutableLiveData<ConsumableEvent<DialogMetadata>> get() = dialogMetadataLiveData

    /**
     * Carries no data: the Any() payload only signals that a resume was started, that nothing was
     * queued, or that the connection was lost.
     */
    private val resumeEventLiveData = MutableLiveData<ConsumableEvent<Any>>()
    val resumeEvents: MutableLiveData<ConsumableEvent<Any>> get() = resumeEventLiveData

    /**
     * Reached only when online with queued downloads and the metered prompt applies. With the flag
     * off, it waits 6000 ms and then re-reads the current connection state: unmetered resumes
     * directly, otherwise the resume-downloads dialog is posted. With the flag on there is no
     * wait, and the metered dialog is posted if the network is still metered.
     */
    private suspend fun askUserBeforeDownloading() {
        Timber.d("askUserBeforeDownloading")
        if (!flags.isAlwaysEnabled()) {
            // wait a bit before checking the connection and showing a dialog
            delay(6000)
        }
        if (networkStateChangeComponent.connectionStates.value.isUnmeteredConnection) {
            Timber.d("WiFi is now available, resume")
            // WiFi is now available, perform recovery
            startResumingDownloads()
        } else {
            Timber.d("still metered")
            if (networkStateChangeComponent.isMetered() && flags.isAlwaysEnabled()) {
                dialogMetadataLiveData.postValue(
                    ConsumableEvent(
                        galdemexDialogMetadataFactory
                            .meteredDownloadDialog(flags.isAlwaysEnabled())
                    )
                )
            } else if (!flags.isAlwaysEnabled()) {
                dialogMetadataLiveData.postValue(ConsumableEvent(galdemexDialogMetadataFactory.resumeDownloadsDialog()))
            }
        }
    }

    /**
     * Checks connectivity and queued downloads before resuming them.
     * @param showNoConnectionDialog when true, a "No connection"-dialog is posted while offline
     * @param bypassMeteredDownloadSetting when true, ResumeDownloads won't ask the user for
     * permission to resume download regardless of offline settings
     */
    private suspend fun checkDownloadRequirementsBeforeDownloading(
        showNoConnectionDialog: Boolean,
        bypassMeteredDownloadSetting: Boolean,
    ) {
        Timber.d(
            "checkDownloadRequirementsBeforeDownloading, bypassMeteredDownloadSetting: %s",
            bypassMeteredDownloadSetting
        )
        // When offline, no downloads are queried, and the only result is the no-internet dialog or
        // a log line. Example: online, three queued downloads, ask-on-metered preference on and a
        // metered network leads to askUserBeforeDownloading. With bypass true, the same case
        // resumes immediately.
        if (networkStateChangeComponent.isOnline()) {
            if (hasUnfinishedDownloads()) {
                // should we ask before downloading on metered
                if (shouldResumeOnMetered(bypassMeteredDownloadSetting)) {
                    askUserBeforeDownloading()
                } else {
                    startResumingDownloads()
                }
            } else {
                // there aren't any books to download
                Timber.d("no queued downloads")
                resumeEventLiveData.postValue(ConsumableEvent(Any()))
            }
        } else {
            // user has no internet
            if (showNoConnectionDialog) {
                dialogMetadataLiveData.postValue(ConsumableEvent(galdemexDialogMetadataFactory.noInternetDialog()))
            } else {
                Timber.d("not connected")
            }
        }
    }

    /**
     * Queries downloads whose state is one of the three listed codes; hasUnfinishedDownloads only
     * checks whether the result is empty.
     */
    private suspend fun loadQueuedDownloads(): List<Download> {
        return downloadDatabaseFetcher.getAllDownloadsForStates(
            intArrayOf(
                4,
                0,
                1
            )
        )
    }

    private suspend fun hasUnfinishedDownloads(): Boolean {
        return loadQueuedDownloads().isNotEmpty()
    }

    /**
     * Returns true only when the setting is not bypassed, the user asked to be prompted on metered
     * networks, and the current network is metered.
     */
    private fun shouldResumeOnMetered(bypassMeteredDownloadSetting: Boolean): Boolean {
        if (bypassMeteredDownloadSetting) {
            return false
        }
        val isMetered = networkStateChangeComponent.isMetered()
        return offlinePref.isAskBeforeDownloadingOnMetered() && isMetered
    }

    /**
     *  Resumes the downloads and posts a resume event.
     */
    private fun startResumingDownloads() {
        Timber.d("startResumingDownloads")
        // The resume event is posted right after this call, without waiting for any download to
        // make progress.
        downloadManagerActions.resumeDownloads()
        resumeEventLiveData.postValue(ConsumableEvent(Any()))
    }

    /**
     * Resumes without checking connectivity, queued downloads or metered settings, and posts no
     * event.
     */
    fun resumeIfLoggedIn() {
        if (userPref.isLoggedIn) {
            downloadManagerActions.resumeDownloads()
        }
    }

    /**
     * Suspends for as long as connectionStates keeps emitting. Each resume attempt is launched in
     * the given scope, so collection is not held up by the 6000 ms wait.
     */
    suspend fun observeConnectivityChange(coroutineScope: CoroutineScope) {
        networkStateChangeComponent.connectionStates.collect(NetworkStateCollector(coroutineScope))
    }

    suspend fun resumeDownloadsOnMeteredConnectivity() {
        Timber.d("resumeDownloadsOnMeteredConnectivity")
        // With the flag on, setDownloadRequirements(true) is called before the check. Passing
        // bypass as true means a metered network never triggers the prompt on this path.
        if (flags.isAlwaysEnabled()) {
            downloadManagerActions.setDownloadRequirements(true)
        }
        // bypass the setting that asks before downloading on metered
        checkDownloadRequirementsBeforeDownloading(
            true,
            true
        )
    }

    /**
     * @param showNoConnectionDialog – whether or not we should show a "No connection"-dialog
     * or silently wait for an internet connection
     */
    suspend fun resumePendingDownloadsIfRequirementsAreMet(showNoConnectionDialog: Boolean) {
        // The bypass argument is always false here, so the ask-on-metered preference is honoured.
        resumeMutex.cancelPreviousThenRun {
            checkDownloadRequirementsBeforeDownloading(showNoConnectionDialog, false)
        }
    }

    private inner class NetworkStateCollector(private val coroutineScope: CoroutineScope) :
        FlowCollector<NetworkStateChange> {
        /**
         * While the flag is on, every connectivity change is ignored. Otherwise, a logged-in user
         * with a connection gets a resume attempt launched in the given scope, a logged-out user
         * gets nothing, and a lost connection runs an empty block through resumeMutex and then
         * posts a resume event.
         */
        override suspend fun emit(value: NetworkStateChange) {
            if (flags.isAlwaysEnabled()) {
                return
            }

            Timber.d("networkStateChange: %s", value)
            if (userPref.isLoggedIn && value.isConnected) {
                coroutineScope.launch {
                    resumePendingDownloadsIfRequirementsAreMet(false)
                }
            } else if (!userPref.isLoggedIn) {
                // user is not logged in, we don't want to do anything
                Timber.d("not logged in, don't resume")
            } else if (!value.isConnected) {
                // connection lost: cancel any pending resume
                resumeMutex.cancelPreviousThenRun { }
                resumeEventLiveData.postValue(ConsumableEvent(Any()))
            }
        }
    }
}
