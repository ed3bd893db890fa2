/*
 * Turns download button presses and dialog button responses into repository calls and one-shot UI
 * events. A press looks up the book, reads its download state, and then either starts the download
 * or posts an abort or delete confirmation dialog. A failed download is rolled back and mapped to
 * a dialog or an error event. Answers come back through onConfirmActionResponseReceived, which
 * routes them by response key and by whether a consumable id is present. The entry point of the
 * last failed download is kept, so a later answer that carries no origin can still restart that
 * download.
 */
package download

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.bookutils.toConsumable
import app.offline2.DownloadDialogFactory
import app.offline2.DownloadDialogKey
import app.offline2.OfflineBooksRepository
import app.purchase.PurchaseState
import com.galdemex.base.download.R
import com.galdemex.base.download.internal.repository.BookValidationFailedException
import com.galdemex.base.download.internal.repository.CantDownloadInMeteredNetworkException
import com.galdemex.base.download.internal.repository.CantDownloadWhenOfflineException
import com.galdemex.base.download.internal.repository.DownloadBookException
import com.galdemex.base.download.internal.repository.NotEnoughSpaceOnDiskForDownloadException
import com.galdemex.base.download.internal.repository.SubscriptionBlockerException
import com.galdemex.base.download.internal.repository.TooManyDownloadedBooksException
import com.galdemex.base.models.SLBook
import com.galdemex.base.models.download.ConsumableDownloadId
import com.galdemex.base.models.download.DownloadState
import com.galdemex.base.models.download.toConsumableDownloadId
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.util.ConsumableEvent
import com.galdemex.base.util.SingleLiveEvent
import com.galdemex.base.util.dialog.DialogButton
import com.galdemex.base.util.dialog.DialogDeepLinkAction
import com.galdemex.base.util.dialog.DialogMetadata
import com.galdemex.base.util.user.UserSession
import download.resume.ResumeDownloads
import download.settings.MeteredDownloadOption
import download.settings.OfflineBooksSettings
import featureflags.Flags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject
import timber.log.Timber
import tracking.source.EntryPoint

/**
 * Handles dialogs related to downloading a book.
 */
class OfflineBooksObserver @Inject constructor(
    private val offlineBooksRepository: OfflineBooksRepository,
    private val downloadBooksRepository: DownloadBooksRepository,
    private val dialogMetadataFactory: DownloadDialogFactory,
    private val offlinePref: OfflineBooksSettings,
    private val resumeDownloads: ResumeDownloads,
    private val flags: Flags,
    private val userPref: UserSession,
    private val downloadStates: DownloadStates,
) {
    /**
     * Set only when downloadBook catches a DownloadBookException, and never cleared in this class.
     * onConfirmActionResponseReceived falls back to it when a response has no origin, so the
     * dialog raised by a failed download can restart it with the same entry point.
     */
    private var pendingDownloadOrigin: EntryPoint? = null
    /**
     * Filled with postValue, so any thread may post. Each value is wrapped in ConsumableEvent so
     * an observer acts on it once.
     */
    private val mutableDeepLinkActions = MutableLiveData<ConsumableEvent<DialogDeepLinkAction>>()
    val deepLinkActions: LiveData<ConsumableEvent<DialogDeepLinkAction>>
        get() = mutableDeepLinkActions

    /**
     * Also filled with postValue. LiveData delivers only the latest posted value, so two dialogs
     * posted before the main thread runs leave just the second.
     */
    private val mutableDialogMetadata = MutableLiveData<ConsumableEvent<DialogMetadata>>()
    val dialogMetadata: LiveData<ConsumableEvent<DialogMetadata>>
        get() = mutableDialogMetadata

    /**
     * Written with setValue in postError, which LiveData only allows on the main thread.
     */
    private val mutableErrors = MutableLiveData<ConsumableEvent<PurchaseState>>()
    val errors: LiveData<ConsumableEvent<PurchaseState>>
        get() = mutableErrors

    private val throttle = SingleLiveEvent<Int>()

    /**
     * Public and mutable. addObservedResponseKey keeps its entries unique, and
     * removeObservedResponseKey takes them out.
     */
    val observedResponseKeys = mutableListOf<String>()

    /**
     * Starts false and becomes true after a confirmed delete or abort in cancelDownloadConfirmed.
     * It is written with setValue, so that path must run on the main thread.
     */
    private val mutableDownloadsResumed = MutableLiveData<Boolean>(false)
    private val downloadsResumed: LiveData<Boolean>
        get() = mutableDownloadsResumed

    /**
     * Deletes the download of the book once deleting or aborting it was confirmed.
     */
    private suspend fun cancelDownloadConfirmed(consumableId: String, actionKey: DownloadDialogKey) {
        // An unknown id deletes nothing and leaves the flag unchanged.
        offlineBooksRepository.getBook(consumableId)?.let { book ->
            val consumable = book.toConsumable()
            // The third argument is true only for CONFIRM_ABORT_DOWNLOAD and false for
            // CONFIRM_DELETE. The rollback in downloadBook passes false and then true instead.
            downloadBooksRepository.deleteDownload(
                consumable, true,
                actionKey == DownloadDialogKey.CONFIRM_ABORT_DOWNLOAD
            )
            mutableDownloadsResumed.value = true
        }
    }

    /**
     * Handles the download of a book, or shows a dialog to delete the download/ abort the download
     */
    private suspend fun download(
        slBook: SLBook,
        consumableDownloadId: ConsumableDownloadId,
        downloadOrigin: EntryPoint
    ) {
        Timber.d("download: %s", consumableDownloadId)
        // Uses DraroZo.AUDIO_BOOK, as does the id built in onDownloadBtnPressed. NOT_DOWNLOADED
        // and ERROR both start a fresh download, so pressing again after a failure retries it.
        when (downloadStates.getDownloadStatus(consumableDownloadId, DraroZo.AUDIO_BOOK)) {
            DownloadState.NOT_DOWNLOADED,
            DownloadState.ERROR -> {
                // Metered downloads are allowed only when asking is turned off. With asking on,
                // this passes false, and a metered network then raises
                // CantDownloadInMeteredNetworkException.
                val allowDownloadOnMeteredNetwork = !offlinePref.isAskBeforeDownloadingOnMetered()
                downloadBook(slBook, allowDownloadOnMeteredNetwork, downloadOrigin)
            }
            DownloadState.DOWNLOADING,
            DownloadState.QUEUED -> {
                val bookName = slBook.book.name
                // The user's answer to this dialog returns through
                // onConfirmActionResponseReceived.
                postDialog(dialogMetadataFactory.abortDownloadDialog(bookName))
            }
            DownloadState.DOWNLOADED -> {
                val bookName = slBook.book.name
                postDialog(dialogMetadataFactory.deleteDownloadDialog(bookName))
            }
        }
    }

    /**
     * When download is clicked or other cases when a book should be downloaded
     * */
    private suspend fun downloadBook(
        slBook: SLBook,
        allowDownloadOnMeteredNetwork: Boolean,
        downloadOrigin: EntryPoint
    ) {
        Timber.d("downloadBook")
        try {
            downloadBooksRepository.downloadAudioBook(
                slBook,
                allowDownloadOnMeteredNetwork,
                downloadOrigin
            )
        } catch (exception: DownloadBookException) {
            // Stored before any dialog is posted, so the answer can reuse this origin even if the
            // UI passes none.
            pendingDownloadOrigin = downloadOrigin
            // The failed entry is removed first, for every DownloadBookException subtype.
            downloadBooksRepository.deleteDownload(slBook.toConsumable(), false, true)
            // A DownloadBookException subtype not listed here is still rolled back but posts
            // nothing.
            when (exception) {
                is TooManyDownloadedBooksException -> {
                    // Passed in reverse order: the maximum first, then the count.
                    postDialog(
                        dialogMetadataFactory.tooManyBooksDialog(
                            exception.countOfBooksOffline.maxNumberOfflineConsumables,
                            exception.countOfBooksOffline.nrOfOfflineConsumables
                        )
                    )
                }
                is CantDownloadWhenOfflineException -> {
                    postDialog(dialogMetadataFactory.noInternetDialog())
                }
                is CantDownloadInMeteredNetworkException -> {
                    postDialog(dialogMetadataFactory.meteredDownloadDialog(flags.isAlwaysEnabled()))
                }
                is NotEnoughSpaceOnDiskForDownloadException -> {
                    postDialog(dialogMetadataFactory.notEnoughDiskSpaceDialog())
                }
                is BookValidationFailedException -> {
                    postDialog(dialogMetadataFactory.validationDialog(exception.bookValidationResult))
                }
                is SubscriptionBlockerException -> {
                    // The subscription event already arrives wrapped, so it goes to the errors
                    // stream as is instead of a dialog.
                    postError(exception.subscriptionEvent)
                }
            }
        }
    }

    /**
     * Handle the onClick events for the buttons shown by download dialogs
     */
    private suspend fun handleConfirmAction(
        dialogButton: DialogButton,
        responseKey: String,
        consumableId: String,
        downloadOrigin: EntryPoint
    ) {
        Timber.d("confirm %s, responseKey: %s", dialogButton, responseKey)

        // Negative buttons are ignored for every key.
        if (!dialogButton.isPositive) return

        // A non-empty id marks a dialog about one book. An empty id marks the app-wide dialogs for
        // removing all downloads or resuming them.
        if (consumableId.isNotEmpty()) {
            when (responseKey) {
                "CONFIRM_ABORT_DOWNLOAD" -> {
                    cancelDownloadConfirmed(consumableId, DownloadDialogKey.CONFIRM_ABORT_DOWNLOAD)
                }
                "CONFIRM_DELETE" -> {
                    cancelDownloadConfirmed(consumableId, DownloadDialogKey.CONFIRM_DELETE)
                }
                "CONFIRM_DOWNLOAD_IS_METERED" -> {
                    confirmMeteredDownload(dialogButton, consumableId, downloadOrigin)
                }
            }
        } else {
            when (responseKey) {
                "CONFIRM_REMOVE_ALL_DOWNLOADS" -> {
                    handleRemoveAllConfirm(dialogButton, responseKey)
                }
                "CONFIRM_RESUME_DOWNLOADS" -> {
                    resumeDownloads.resumeIfLoggedIn()
                }
                "CONFIRM_DOWNLOAD_IS_METERED" -> {
                    // With no book, a metered answer only opens settings, and only when the origin
                    // is auto_resume and the settings button was pressed.
                    if (downloadOrigin == EntryPoint.auto_resume) {
                        if (dialogButton.idRes == R.id.btn_open_app_settings) {
                            openAppSettings(dialogButton)
                        }
                    }
                }
            }
        }
    }

    /**
     * Handle the user confirming download on metered networks
     */
    private suspend fun confirmMeteredDownload(
        dialogButton: DialogButton,
        consumableId: String,
        downloadOrigin: EntryPoint
    ) {
        // "Always" saves DOWNLOAD_ON_ALL_NETWORKS, and "just this time" saves
        // ASK_BEFORE_DOWNLOADING_ON_METERED. Both then fall through to the download, as does any
        // other positive button id.
        when (dialogButton.idRes) {
            R.id.btn_confirm_metered_download_always -> {
                offlinePref.setMeteredDownloadSetting(MeteredDownloadOption.DOWNLOAD_ON_ALL_NETWORKS)
            }
            R.id.btn_confirm_metered_download_just_this_time -> {
                offlinePref.setMeteredDownloadSetting(MeteredDownloadOption.ASK_BEFORE_DOWNLOADING_ON_METERED)
            }
            R.id.btn_open_app_settings -> {
                openAppSettings(dialogButton)
                // Returning here keeps the settings button from also starting the download.
                return
            }
        }
        // startDownloadConfirmed passes true for metered networks, so this download ignores the
        // setting just saved.
        startDownloadConfirmed(consumableId, downloadOrigin)
    }

    /**
     * Posts the deep link action of the button, if it has one
     */
    private fun openAppSettings(button: DialogButton) {
        // A button without a deep link action posts nothing.
        if (button.hasDeepLinkAction) {
            mutableDeepLinkActions.postValue(ConsumableEvent(button.dialogDeepLinkAction))
        }
    }

    /**
     * Post a dialog to be shown
     */
    private fun postDialog(dialog: DialogMetadata) {
        mutableDialogMetadata.postValue(ConsumableEvent(dialog))
    }

    /**
     * Post an error to be observed
     */
    private fun postError(error: ConsumableEvent<PurchaseState>) {
        mutableErrors.value = error
    }

    /**
     * When a download is confirmed download is started
     */
    private suspend fun startDownloadConfirmed(consumableId: String, downloadOrigin: EntryPoint) {
        // An id with no stored book starts nothing.
        offlineBooksRepository.getBook(consumableId)?.let { book ->
            downloadBook(book, true, downloadOrigin)
        }
    }

    /**
     * Registers a response key to be observed, if it is not registered yet
     */
    fun addObservedResponseKey(responseKey: String) {
        Timber.d("addObservedResponseKey: %s", responseKey)
        // indexOf returns -1 only when the key is absent, so duplicates are dropped and the list
        // keeps its insertion order.
        if (observedResponseKeys.indexOf(responseKey) == -1) {
            observedResponseKeys.add(responseKey)
        }
    }

    /**
     * Called when the user interacts with a dialog. Interprets the response and
     * performs actions
     * */
    suspend fun onConfirmActionResponseReceived(
        dialogButton: DialogButton,
        responseKey: String,
        downloadOrigin: EntryPoint?,
        consumableId: String
    ) {
        // An explicit origin wins over the remembered one. If both are null, only removing all
        // and resuming, which need no origin, are still acted on.
        val downloadOriginFinal = downloadOrigin ?: pendingDownloadOrigin
        if (downloadOriginFinal != null) {
            handleConfirmAction(
                dialogButton,
                responseKey,
                consumableId,
                downloadOriginFinal
            )
        } else if (dialogButton.isPositive && consumableId.isEmpty()) {
            // Without any origin, book-specific keys are dropped, because every path that restarts
            // a download needs one.
            when (responseKey) {
                "CONFIRM_REMOVE_ALL_DOWNLOADS" -> handleRemoveAllConfirm(dialogButton, responseKey)
                "CONFIRM_RESUME_DOWNLOADS" -> resumeDownloads.resumeIfLoggedIn()
            }
        }
    }

    /**
     * Looks up the book and starts its download or shows the matching dialog
     * */
    suspend fun onDownloadBtnPressed(consumableId: String, downloadOrigin: EntryPoint) {
        Timber.d("onDownloadBtnPressed: consumableId: %s", consumableId)
        // This lookup also returns null for an unknown id, which is logged below instead of
        // raised.
        val slBook: SLBook? = offlineBooksRepository.getBook(consumableId)

        if (slBook != null) {
            // Built with the current session key, so the state lookup in download is tied to the
            // logged-in user.
            val consumableDownloadId =
                slBook.toConsumableDownloadId(userPref.sessionKey, DraroZo.AUDIO_BOOK)
            download(slBook, consumableDownloadId, downloadOrigin)
        } else {
            Timber.w("We could not retrieve an SLBook to proceed with the download")
        }
    }

    /**
     * Launches [onDownloadBtnPressed] in the given scope
     * */
    fun onDownloadBtnPressed(
        coroutineScope: CoroutineScope,
        consumableId: String,
        downloadOrigin: EntryPoint
    ) {
        // The returned Job is not kept. Cancelling the scope cancels the lookup and any download
        // start still in progress.
        coroutineScope.launch {
            onDownloadBtnPressed(consumableId, downloadOrigin)
        }
    }

    /**
     * Handle the removal of all books triggered by [DownloadDialogFactory.deleteAllDownloadsDialog]
     */
    suspend fun handleRemoveAllConfirm(
        selectedDialogButton: DialogButton? = null,
        responseKey: String = ""
    ) {
        // There are three cases. With the key "CONFIRM_REMOVE_ALL_DOWNLOADS" and a positive
        // button, every download is removed. With no button, as when called with the defaults, the
        // confirmation dialog is posted with that key so its answer returns here. Anything else,
        // such as a negative button, does nothing.
        if (responseKey == "CONFIRM_REMOVE_ALL_DOWNLOADS" && selectedDialogButton?.isPositive == true) {
            removeAllDownloads(true)
        } else if (selectedDialogButton == null) {
            val deleteAllDialog =
                dialogMetadataFactory.deleteAllDownloadsDialog("CONFIRM_REMOVE_ALL_DOWNLOADS")
            postDialog(deleteAllDialog)
        }
    }

    /**
     * handleRemoveAllConfirm always passes true here, and other callers choose the flag
     * themselves.
     */
    suspend fun removeAllDownloads(removeDownloadManagerDownloads: Boolean) {
        downloadBooksRepository.removeDownloads(removeDownloadManagerDownloads)
    }

    fun removeObservedResponseKey(responseKey: String) {
        Timber.d("removeObservedResponseKey: %s", responseKey)
        // Removes the first matching entry. A key that is not in the list is a no-op.
        observedResponseKeys.remove(responseKey)
    }

}
