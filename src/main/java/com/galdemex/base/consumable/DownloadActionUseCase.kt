/*
 * Turns a download request for a consumable into either a dialog or an actual download, and
 * handles the answers to those dialogs. checkDownloadState reads the stored per-format state and
 * then does one of three things: it asks to abort or delete, it updates an automatic e-book state,
 * or it runs downloadAudioBook. downloadAudioBook checks the offline-count limit, the
 * subscription, the network, geo restriction and format availability, then starts the downloads,
 * validates the book and checks disk space. Any DownloadBookException rolls the download back,
 * remembers the entry point and posts a dialog or purchase event on one of three LiveData streams.
 * Button clicks come back through onConfirmActionResponseReceived, which routes by response key to
 * delete, abort, metered confirmation, remove-all or resume.
 */
package com.galdemex.base.consumable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galdemex.base.download.R
import com.galdemex.base.download.internal.repository.BookValidationFailedException
import com.galdemex.base.download.internal.repository.CantDownloadInMeteredNetworkException
import com.galdemex.base.download.internal.repository.CantDownloadWhenOfflineException
import com.galdemex.base.download.internal.repository.DownloadBookException
import com.galdemex.base.download.internal.repository.NotEnoughSpaceOnDiskForDownloadException
import com.galdemex.base.download.internal.repository.SubscriptionBlockerException
import com.galdemex.base.download.internal.repository.TooManyDownloadedBooksException
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.download.ConsumableFormatDownloadState
import com.galdemex.base.models.download.DownloadInvokedBy
import com.galdemex.base.models.download.DownloadState
import com.galdemex.base.models.download.FormatIdAndConsumableId
import com.galdemex.base.models.download.audioState
import com.galdemex.base.models.download.eBookState
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.ui.R as UiR
import com.galdemex.base.util.ConsumableEvent
import com.galdemex.base.util.StringSource
import com.galdemex.base.util.dialog.DialogButton
import com.galdemex.base.util.dialog.DialogDeepLinkAction
import com.galdemex.base.util.dialog.DialogMetadata
import com.galdemex.base.util.download.BookValidationResult
import com.galdemex.base.util.user.UserSession
import download.BookRemover
import download.DownloadStates
import app.consumable.storage.OfflineFiles
import download2.DownloadManagerActions
import app.download.worker.DownloadAnalyticsScheduler
import app.prefs.SubscriptionPrefs
import app.offline2.DownloadDialogFactory
import app.offline2.DownloadDialogKey
import app.consumable4.ConsumableDownloadManager
import app.consumable4.ConsumableDownloadRequest
import app.consumable4.ConsumableDownloadMode
import app.consumable4.EpubDownloadPolicy
import app.bookshelf3.BookshelfRepository
import analytics3.BookshelfAnalytics
import analytics3.BookshelfOrigin
import consumable2.ConsumableService
import consumable2.VelleNex
import diskspace.ConsumableFormatSizeCheck
import download.settings.OfflineBooksSettings
import download.settings.MeteredDownloadOption
import download.validation.ValidateConsumable
import download.resume.ResumeDownloads
import featureflags.Flags
import app.network2.NetworkStateCheck
import app.network2.NetworkStateHolder
import app.purchase.StartPurchaseScreen
import app.purchase.Loading
import app.purchase.PurchaseState
import timber.log.Timber
import tracking.source.EntryPoint
import javax.inject.Inject

class DownloadActionUseCase @Inject constructor(
    private val downloadStates: DownloadStates,
    private val userPref: UserSession,
    private val galdemexDialogMetadataFactory: DownloadDialogFactory,
    private val offlinePref: OfflineBooksSettings,
    private val subscriptionsPref: SubscriptionPrefs,
    private val bookRemover: BookRemover,
    private val networkStateCheck: NetworkStateCheck,
    private val networkStateChangeComponent: NetworkStateHolder,
    private val downloadManagerActions: DownloadManagerActions,
    private val downloadAnalytics: DownloadAnalyticsScheduler,
    private val offlineFiles: OfflineFiles,
    private val validateConsumable: ValidateConsumable,
    private val consumableFormatSizeCheck: ConsumableFormatSizeCheck,
    private val consumableRepository: ConsumableDownloadManager,
    private val resumeDownloads: ResumeDownloads,
    private val observeActiveConsumableUseCase: ObserveActiveConsumableUseCase,
    private val flags: Flags,
    private val bookDetailsRepository: ConsumableService,
    private val bookshelfDelegate: BookshelfRepository,
) {
    /**
     * Written only in the failure branch of downloadConsumable and read when a dialog answer
     * arrives without an origin. It stays set until the next failure overwrites it.
     */
    private var pendingDownloadOrigin: EntryPoint? = null

    /**
     * Emits deep-link actions from dialog buttons via postValue. The public read-only view below
     * is what observers subscribe to.
     */
    private val dialogDeepLinkActionEvents =
        MutableLiveData<ConsumableEvent<DialogDeepLinkAction>>()
    val dialogDeepLinkActions: LiveData<ConsumableEvent<DialogDeepLinkAction>> =
        dialogDeepLinkActionEvents

    /**
     * Public and mutable. Within this class it is only filled by addObservedResponseKey, which
     * keeps each key at most once.
     */
    val observedKeys: MutableList<String> = mutableListOf()

    /**
     * Carries every download dialog (abort, delete, too many books, no internet, metered, disk
     * space, validation, delete-all). It is posted with postValue, so it can be fed from any
     * thread.
     */
    private val dialogMetadataEvents = MutableLiveData<ConsumableEvent<DialogMetadata>>()
    val dialogMetadata: LiveData<ConsumableEvent<DialogMetadata>> = dialogMetadataEvents

    /**
     * Receives only subscription blocker events from a failed download, kept apart from the dialog
     * metadata stream.
     */
    private val consumableDialogEvents = MutableLiveData<ConsumableEvent<PurchaseState>>()
    val consumableDialogs: LiveData<ConsumableEvent<PurchaseState>> = consumableDialogEvents

    private fun postDialogEvent(event: ConsumableEvent<PurchaseState>) {
        // Assigning value is a direct setValue, which LiveData accepts only on the main thread,
        // unlike the postValue used for the other two streams.
        consumableDialogEvents.value = event
    }

    /**
     * Re-fetches the consumable by id and does nothing if none is found. The download runs with
     * metered networks allowed, because the caller is a user confirmation.
     */
    private suspend fun startDownloadConfirmed(consumableId: String, downloadOrigin: EntryPoint) {
        this.consumableRepository.fetchConsumable(ConsumableIds(id = consumableId))?.run {
            downloadConsumable(this, true, downloadOrigin)
        }
    }

    private fun checkGeoRestriction(
        consumable: Consumable,
        velleNex: VelleNex?,
    ) {
        // Applies only when the consumable has both audio and epub, and throws only when every
        // format is geo restricted. A null velleNex skips the check. A single-format book is
        // checked per format in validateFormatAvailability instead.
        if (consumable.hasAudioAndEpub()) {
            velleNex?.let {
                if (velleNex.isAllGeoRestricted()) {
                    throw BookValidationFailedException(
                        BookValidationResult(false, StringSource(UiR.string.geo_restriction_book_is_not_available))
                    )
                }
            }
        }
    }

    /**
     * The checks run in order and the first match throws. A special user gets the purchase screen,
     * an expired limited subscription gets Loading, and a preview or unsubscribed user gets the
     * purchase screen.
     */
    @Throws(SubscriptionBlockerException::class)
    private fun checkSubscriptionBlockers() {
        if (subscriptionsPref.isSpecialUser()) {
            throw SubscriptionBlockerException(
                ConsumableEvent(
                    StartPurchaseScreen()
                )
            )
        }
        if (subscriptionsPref.isLimitedSubscriptionStatusExpired()) {
            throw SubscriptionBlockerException(ConsumableEvent(Loading))
        }
        if (subscriptionsPref.isPreviewOrUnsubscribed()) {
            throw SubscriptionBlockerException(
                ConsumableEvent(
                    StartPurchaseScreen()
                )
            )
        }
    }

    private suspend fun cancelDownload(
        consumable: Consumable,
        deleteOfflineFile: Boolean,
        isCancelledDownload: Boolean
    ) {
        // The active consumable is fetched before any removal so it can shield its own download
        // from cancellation below.
        val activeBook = this.observeActiveConsumableUseCase.fetchActiveConsumable()
        // Queued downloads are removed only for an abort or a failed download, not for a plain
        // delete.
        if (isCancelledDownload) consumableRepository.removeConsumableDownloads(consumable.ids)
        // The repository download is cancelled only when files are deleted and the consumable is
        // not the active one.
        if (deleteOfflineFile && consumable.ids.id != activeBook?.consumableIds?.id)
            consumableRepository.cancelDownload(ConsumableIds(id = consumable.ids.id))
        // The state is reset here, which is why bookRemover is then told not to update the
        // download state itself.
        downloadStates.resetDownloadState(ConsumableIds(id = consumable.ids.id))
        Timber.d("cancel download for %s - %s", consumable.title, consumable.ids.id)
        bookRemover.removeConsumable(
            consumable,
            deleteOfflineFile,
            updateDownloadState = false,
            isCancelledDownload
        )
    }

    /**
     * deleteOfflineFile is always true here. Only CONFIRM_ABORT_DOWNLOAD marks the removal as a
     * cancelled download, while CONFIRM_DELETE passes false. A consumable that cannot be fetched
     * is ignored.
     */
    private suspend fun cancelDownloadConfirmed(
        consumableId: String,
        actionKey: DownloadDialogKey
    ) {
        consumableRepository.fetchConsumable(
            ConsumableIds(id = consumableId)
        )?.run {
            cancelDownload(this, true, actionKey == DownloadDialogKey.CONFIRM_ABORT_DOWNLOAD)
        }
    }

    /**
     * Only records the given format state through downloadStates. It runs none of the
     * subscription, network or disk checks of downloadAudioBook.
     */
    private suspend fun downloadEbookAutomatically(
        consumableFormatDownloadState: ConsumableFormatDownloadState,
        consumable: Consumable,
    ) {
        downloadStates.updateDownloadStatus(
            consumableFormatDownloadState, consumable
        )
    }

    private suspend fun downloadConsumable(
        consumable: Consumable,
        allowDownloadOnMeteredNetwork: Boolean,
        downloadOrigin: EntryPoint
    ) {
        Timber.d("downloadBook")
        // Exceptions other than DownloadBookException are not caught here and propagate to the
        // caller.
        try {
            downloadAudioBook(
                consumable = consumable,
                allowDownloadOnMeteredNetwork = allowDownloadOnMeteredNetwork,
                downloadOrigin = downloadOrigin
            )
        } catch (downloadBookException: DownloadBookException) {
            // Stored so that a later dialog answer without its own origin can resume with this
            // entry point.
            pendingDownloadOrigin = downloadOrigin
            // The partial download is rolled back before the dialog is shown. Files stay, and
            // queued downloads are removed because isCancelledDownload is true.
            cancelDownload(
                consumable,
                deleteOfflineFile = false,
                isCancelledDownload = true
            )
            when (downloadBookException) {
                is TooManyDownloadedBooksException -> {
                    // The dialog shows the current count of offline consumables and the maximum
                    // taken from the exception.
                    postDialogMetadata(
                        galdemexDialogMetadataFactory.tooManyBooksDialog(
                            downloadBookException.countOfBooksOffline.nrOfOfflineConsumables,
                            downloadBookException.countOfBooksOffline.maxNumberOfflineConsumables
                        )
                    )
                }

                is CantDownloadWhenOfflineException -> {
                    postDialogMetadata(galdemexDialogMetadataFactory.noInternetDialog())
                }

                is CantDownloadInMeteredNetworkException -> {
                    postDialogMetadata(galdemexDialogMetadataFactory.meteredDownloadDialog(true))
                }

                is NotEnoughSpaceOnDiskForDownloadException -> {
                    postDialogMetadata(galdemexDialogMetadataFactory.notEnoughDiskSpaceDialog())
                }

                is BookValidationFailedException -> {
                    postDialogMetadata(
                        galdemexDialogMetadataFactory.validationDialog(
                            bookValidationResult = downloadBookException.bookValidationResult
                        )
                    )
                }

                is SubscriptionBlockerException -> {
                    // A subscription blocker goes to consumableDialogs rather than dialogMetadata,
                    // carrying the purchase state chosen in checkSubscriptionBlockers.
                    postDialogEvent(downloadBookException.subscriptionEvent)
                }
            }
        }
    }

    private suspend fun downloadIfNeeded(
        consumable: Consumable,
        downloadOrigin: EntryPoint,
        consumableFormatDownloadState: ConsumableFormatDownloadState?,
    ) {
        // A null state, or any state other than those listed, falls to the else branch and starts
        // a fresh download.
        when (consumableFormatDownloadState?.downloadState) {
            // A download in progress only offers to abort it. The answer comes back as
            // CONFIRM_ABORT_DOWNLOAD.
            DownloadState.QUEUED, DownloadState.DOWNLOADING -> {
                postDialogMetadata(galdemexDialogMetadataFactory.abortDownloadDialog(consumable.title))
            }

            DownloadState.DOWNLOADED -> {
                // The inner branch is entered for any non-audio format, or for an audio format
                // with a known invoker. For example, an e-book with invokedBy null fails both
                // inner conditions and is downloaded again, while an audio book with invokedBy
                // null goes straight to the delete dialog.
                if (!consumableFormatDownloadState.formatType.isAudioBook() ||
                    consumableFormatDownloadState.invokedBy != null
                ) {
                    if (
                        consumableFormatDownloadState.invokedBy == DownloadInvokedBy.USER_INVOKED
                    ) {
                        // Book format has already been downloaded.
                        postDialogMetadata(galdemexDialogMetadataFactory.deleteDownloadDialog(consumable.title))
                    } else if (
                        !consumable.hasAudio() &&
                        consumableFormatDownloadState.formatType.isEbookBook() &&
                        consumableFormatDownloadState.invokedBy == DownloadInvokedBy.AUTOMATICALLY
                    ) {
                        // Reached only for a consumable without audio whose e-book was downloaded
                        // automatically. Its status is updated without a new download.
                        downloadEbookAutomatically(
                            consumableFormatDownloadState,
                            consumable
                        )
                    } else {
                        // Metered networks are allowed unless the user asked to be asked first. In
                        // that case a metered connection makes downloadAudioBook throw, and the
                        // metered dialog is shown.
                        downloadConsumable(
                            consumable = consumable,
                            allowDownloadOnMeteredNetwork = !offlinePref.isAskBeforeDownloadingOnMetered(),
                            downloadOrigin = downloadOrigin
                        )
                    }
                } else {
                    postDialogMetadata(galdemexDialogMetadataFactory.deleteDownloadDialog(consumable.title))
                }
            }

            else -> downloadConsumable(
                consumable = consumable,
                allowDownloadOnMeteredNetwork = !offlinePref.isAskBeforeDownloadingOnMetered(),
                downloadOrigin = downloadOrigin
            )
        }
    }

    private suspend fun evaluateDownloadState(consumable: Consumable, downloadOrigin: EntryPoint) {
        val consumableDownloadStates =
            downloadStates.getConsumableDownloadStates(consumable.ids.id)
        // Audio state wins. Without it, the e-book state is used only when the bookshelf delta
        // sync flag is on; otherwise null is passed, which leads to a fresh download.
        val audioDownloadState = consumableDownloadStates.audioState()
            ?: if (flags.isBookshelfDeltaSync()) consumableDownloadStates.eBookState(true) else null
        downloadIfNeeded(
            consumable,
            downloadOrigin,
            audioDownloadState
        )
    }

    private fun validateFormatAvailability(
        consumable: Consumable,
        velleNex: VelleNex?,
        draroZo: DraroZo
    ): Boolean {
        // A geo-restricted format on a single-format consumable throws a validation failure
        // instead of returning false.
        val hasAudioAndEpub = consumable.hasAudioAndEpub()
        if (!hasAudioAndEpub) {
            velleNex?.let {
                if (velleNex.isFormatGeoRestricted(draroZo)) {
                    throw BookValidationFailedException(
                        BookValidationResult(false, StringSource(UiR.string.geo_restriction_book_is_not_available))
                    )
                }
            }
        }

        // Returns true only when the format is released and not geo restricted. A null velleNex
        // counts as unrestricted. For example, an audio-plus-epub book with its e-book restricted
        // returns false for EBOOK, so no epub is fetched, while its audio can still download.
        return consumable.isFormatReleased(draroZo) && ((velleNex == null || !velleNex.isFormatGeoRestricted(draroZo)))
    }

    private suspend fun handleDialogResponse(
        dialogButton: DialogButton,
        responseKey: String,
        consumableId: String,
        downloadOrigin: EntryPoint
    ) {
        Timber.d(
            "confirm %s, responseKey: %s", dialogButton, responseKey
        )
        // Every non-positive button ends here, whatever the key.
        if (!dialogButton.isPositive) {
            // ignore cancel and negative button clicks
            return
        }
        // A non-empty id means a per-consumable dialog. Keys are compared against the enum
        // constant names, and unknown keys do nothing.
        if (consumableId.isNotEmpty()) {
            if (responseKey == DownloadDialogKey.CONFIRM_DELETE.name) {
                cancelDownloadConfirmed(consumableId, DownloadDialogKey.CONFIRM_DELETE)
            } else if (responseKey == DownloadDialogKey.CONFIRM_ABORT_DOWNLOAD.name) {
                cancelDownloadConfirmed(consumableId, DownloadDialogKey.CONFIRM_ABORT_DOWNLOAD)
            } else if (responseKey == DownloadDialogKey.CONFIRM_DOWNLOAD_IS_METERED.name) {
                confirmMeteredDownload(dialogButton, consumableId, downloadOrigin)
            }
        } else {
            // An empty id means a global dialog such as remove-all or resume.
            if (responseKey == DownloadDialogKey.CONFIRM_REMOVE_ALL_DOWNLOADS.name) {
                confirmRemoveAllDownloads(
                    selectedDialogButton = dialogButton,
                    responseKey = responseKey
                )
            } else if (responseKey == DownloadDialogKey.CONFIRM_RESUME_DOWNLOADS.name) {
                resumeDownloads.resumeIfLoggedIn()
            } else if (
                responseKey == DownloadDialogKey.CONFIRM_DOWNLOAD_IS_METERED.name &&
                downloadOrigin == EntryPoint.auto_resume &&
                dialogButton.idRes == R.id.btn_open_app_settings
            ) {
                postOpenAppSettings(dialogButton)
            }
        }
    }

    private suspend fun confirmMeteredDownload(
        dialogButton: DialogButton,
        consumableId: String,
        downloadOrigin: EntryPoint
    ) {
        // "Always" switches the stored option to download on all networks. "Just this time" stores
        // the ask-first option, so later downloads still ask, while this one proceeds because
        // startDownloadConfirmed allows metered networks.
        if (dialogButton.idRes == R.id.btn_confirm_metered_download_always) {
            offlinePref.setMeteredDownloadSetting(MeteredDownloadOption.DOWNLOAD_ON_ALL_NETWORKS)
        } else if (dialogButton.idRes == R.id.btn_confirm_metered_download_just_this_time) {
            offlinePref.setMeteredDownloadSetting(MeteredDownloadOption.ASK_BEFORE_DOWNLOADING_ON_METERED)
        } else if (dialogButton.idRes == R.id.btn_open_app_settings) {
            postOpenAppSettings(dialogButton)
            return
        }
        startDownloadConfirmed(consumableId, downloadOrigin)
    }

    private fun postOpenAppSettings(button: DialogButton) {
        // Buttons without a deep-link action post nothing.
        if (button.hasDeepLinkAction) {
            dialogDeepLinkActionEvents.postValue(ConsumableEvent(button.dialogDeepLinkAction))
        }
    }

    private suspend fun confirmRemoveAllDownloads(
        selectedDialogButton: DialogButton?,
        responseKey: String
    ) {
        // A positive button with the remove-all key removes everything, including download manager
        // downloads. A null button posts the confirmation dialog, whose answer returns with this
        // same key. A non-null, non-positive button does nothing.
        if (responseKey == DownloadDialogKey.CONFIRM_REMOVE_ALL_DOWNLOADS.name &&
            selectedDialogButton?.isPositive == true
        ) {
            removeAllDownloads(true)
        } else if (selectedDialogButton == null) {
            postDialogMetadata(
                galdemexDialogMetadataFactory
                    .deleteAllDownloadsDialog(DownloadDialogKey.CONFIRM_REMOVE_ALL_DOWNLOADS.name)
            )
        }
    }

    private fun postDialogMetadata(metadata: DialogMetadata) {
        dialogMetadataEvents.postValue(ConsumableEvent(metadata))
    }

    fun addObservedResponseKey(responseKey: String) {
        Timber.d("addObservedResponseKey: %s", responseKey)
        // indexOf returns -1 only for an absent key, so repeated calls keep the list free of
        // duplicates.
        if (observedKeys.indexOf(responseKey) == -1) {
            observedKeys.add(responseKey)
        }
    }

    /**
     * Throws a DownloadBookException subtype at the first failing check. Callers inside this class
     * catch it in downloadConsumable, where the rollback and the dialog happen.
     */
    @Throws(DownloadBookException::class)
    suspend fun downloadAudioBook(
        consumable: Consumable,
        allowDownloadOnMeteredNetwork: Boolean,
        downloadOrigin: EntryPoint
    ) {
        Timber.d("downloadBook: %s", downloadOrigin)
        // The limit is derived from the number of downloaded consumables that downloadStates
        // reports.
        val countOfBooksOffline = offlineFiles.getOfflineCount(
            downloadStates.getCountOfDownloadedConsumables()
        )
        Timber.d("count of downloads: %d", countOfBooksOffline.nrOfOfflineConsumables)

        // When the count is not below the maximum, nothing else is checked and
        // TooManyDownloadedBooksException is thrown with that count.
        if (countOfBooksOffline.isBelowMaximum()) {
            checkSubscriptionBlockers()
            // A download counts as offline only when both network sources say so. Either one
            // reporting a connection lets it continue.
            if (!this.networkStateCheck.isConnected() && !this.networkStateChangeComponent.isOnline()) {
                throw CantDownloadWhenOfflineException()
            } else if (!allowDownloadOnMeteredNetwork && this.networkStateCheck.isMetered()) {
                throw CantDownloadInMeteredNetworkException()
            }

            val velleNex: VelleNex? =
                bookDetailsRepository.getVelleNex(consumable.ids.id, true)
            checkGeoRestriction(consumable, velleNex)

            val downloadEbook: Boolean =
                validateFormatAvailability(consumable, velleNex, draroZo = DraroZo.EBOOK)
            // An available e-book is downloaded on user request when bookshelf delta sync is on,
            // and automatically otherwise. An unavailable one is not downloaded at all.
            val epubDownloadPolicy = if (downloadEbook) {
                when {
                    flags.isBookshelfDeltaSync() -> {
                        EpubDownloadPolicy.DOWNLOAD_EPUB_USER_INVOKED
                    }
                    else -> EpubDownloadPolicy.DOWNLOAD_EPUB_AUTOMATICALLY
                }
            } else {
                EpubDownloadPolicy.DO_NOT_DOWNLOAD
            }
            // The repository download starts before the audio availability check, the book
            // validation and the disk-space check below, so a later failure relies on the rollback
            // in downloadConsumable.
            consumableRepository.startDownload(
                consumable = consumable,
                consumableDownloadRequest = ConsumableDownloadRequest(epubDownloadPolicy, ConsumableDownloadMode.DOWNLOAD_ALL)
            )

            val downloadAudio =
                validateFormatAvailability(consumable, velleNex, draroZo = DraroZo.AUDIO_BOOK)
            // Some books may only contain e-books and not audio books.
            if (!downloadAudio) {
                Timber.d("has no audio book - only ebook")
            } else {
                // The audio download is identified by the legacy audio id, the consumable id, the
                // audio format id and the current session key. The metered permission is passed
                // through unchanged.
                downloadManagerActions.download(
                    downloadId = FormatIdAndConsumableId(
                        consumable.audioFormatIds.legacyId,
                        consumable.ids.id,
                        consumable.audioFormatIds.id,
                        userPref.sessionKey,
                    ),
                    bookTitle = consumable.title,
                    aBookId = consumable.audioFormatIds.legacyId,
                    allowDownloadOnMeteredNetwork = allowDownloadOnMeteredNetwork,
                )
            }

            // Validation runs against the NOT_DOWNLOADED state. A failed result is thrown as-is,
            // so its message reaches the validation dialog.
            val result =
                validateConsumable.validateBook(consumable.ids, DownloadState.NOT_DOWNLOADED)
            if (!result.isValid) {
                Timber.w("book validation failed")
                throw BookValidationFailedException(result)
            } else if (!consumableFormatSizeCheck.isSpaceForDownload(consumable)) {
                throw NotEnoughSpaceOnDiskForDownloadException()
            }

            // Download analytics are recorded only when audio downloads or the e-book is user
            // invoked. An automatic-only e-book is not counted.
            if (downloadAudio || epubDownloadPolicy == EpubDownloadPolicy.DOWNLOAD_EPUB_USER_INVOKED) {
                downloadAnalytics.onDownloadStarted(
                    downloadOrigin,
                    consumable.ids
                )
            }
            // The consumable is added to the bookshelf only if it is not already marked as
            // want-to-read.
            if (!bookshelfDelegate.isWantToRead(consumable.ids.id)) {
                bookshelfDelegate.addConsumableToBookshelf(
                    consumable,
                    BookshelfAnalytics(BookshelfOrigin.VERTICAL_LIST, null)
                )
            }
        } else {
            throw TooManyDownloadedBooksException(countOfBooksOffline)
        }
    }

    /**
     * The origin is resolved in order: the explicit argument, then the origin of the last failed
     * download. Without either, only positive remove-all and resume answers with an empty id are
     * handled. For example, a delete confirmation with an id but no origin does nothing.
     */
    suspend fun onConfirmActionResponseReceived(
        dialogButton: DialogButton,
        responseKey: String,
        downloadOrigin: EntryPoint?,
        consumableId: String
    ) {
        // Without a given origin, the origin of the last failed download is used.
        val origin = downloadOrigin ?: pendingDownloadOrigin ?: run {
            // Removing all and resuming need no origin.
            if (dialogButton.isPositive && consumableId.isEmpty()) {
                if (responseKey == DownloadDialogKey.CONFIRM_REMOVE_ALL_DOWNLOADS.name) {
                    confirmRemoveAllDownloads(selectedDialogButton = dialogButton, responseKey = responseKey)
                } else if (responseKey == DownloadDialogKey.CONFIRM_RESUME_DOWNLOADS.name) {
                    resumeDownloads.resumeIfLoggedIn()
                }
            }
            return
        }
        // Once an origin is known, every answer, including non-positive ones, goes through
        // handleDialogResponse, which filters them.
        handleDialogResponse(dialogButton, responseKey, consumableId, origin)
    }

    /**
     * The public entry point for a download tap. All further decisions come from the stored
     * download state.
     */
    suspend fun checkDownloadState(consumable: Consumable, downloadOrigin: EntryPoint) {
        evaluateDownloadState(consumable, downloadOrigin)
    }

    /**
     * The flag decides whether downloads held by the download manager are removed too. Confirmed
     * remove-all passes true.
     */
    suspend fun removeAllDownloads(removeDownloadManagerDownloads: Boolean) {
        bookRemover.removeAll(removeDownloadManagerDownloads)
    }
}
