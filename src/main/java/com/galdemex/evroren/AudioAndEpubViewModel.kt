/*
 * Keeps the state of the book host: the active book, the view mode (waiting, audio, e-book or
 * mixed), and one-off events the host fragment observes. The init block starts three coroutines on
 * the active-consumable use case. When onActiveConsumableChanged receives a consumable, it picks
 * the view mode and publishes a fresh EvroRenUiModel, while download updates feed
 * epubDownloadProgress. Positions move between player and reader through sttHandler: nested
 * invokable classes map milliseconds to character offsets or back, then call openPlayerAt or
 * applyEpubCharPosition, or post positionEvents. Most actions read mutableUiModel first and do
 * nothing while it is null. Mixture mode runs as a timed job held in mixtureModeJob.
 */
package com.galdemex.evroren

import activebook.PositionCommand
import activebook2.AudioServiceController
import activebook2.LatestConsumedConsumableSync
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.consumable4.ActiveConsumable
import app.consumable4.ConsumableDownloadManager
import app.consumable4.ConsumableDownloadMode
import app.consumable4.ConsumableDownloadRequest
import app.consumable4.EpubDownloadPolicy
import app.consumable4.toAppMode
import app.position.BookmarkPositionRepository
import app.preferences.AppPreferences
import app.prefs.SubscriptionPrefs
import app.reader.BookParseResult
import bookmarks.ui.GoToBookmarkPosition
import com.galdemex.base.consumable.ObserveActiveConsumableUseCase
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.download.ConsumableFormatDownloadState
import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.util.ConsumableEvent
import com.galdemex.base.util.download.BookValidationResult
import com.teltelix.epub.parser.model.EpubContent
import com.teltelix.epub.reader.model.EpubBookSettings
import com.teltelix.epub.reader.model.EpubInput
import com.teltelix.epub.reader.search.data.StTagSearchMatch
import consumable.download.DeleteConsumableEpubDownloadStateUseCase
import evroren.epub.EpubInputBuilder
import evroren.stt.SttMappingHandler
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Activity-scoped state of the book host: which book is active, whether the player, the reader or
 * both (mixture mode) show it, and the one-off events the host fragment acts on.
 */
class AudioAndEpubViewModel @Inject constructor(
    private val observeActiveConsumable: ObserveActiveConsumableUseCase,
    val sttHandler: SttMappingHandler,
    val epubBookSettingsRepository: EpubBookSettingsRepository,
    val audioServiceStarter: AudioServiceController,
    val bookmarkPositionRepository: BookmarkPositionRepository,
    val consumableLoader: ConsumableDownloadManager,
    val deleteEpubDownloadStateUseCase: DeleteConsumableEpubDownloadStateUseCase,
    val latestConsumedConsumableSync: LatestConsumedConsumableSync,
    private val epubInputBuilder: EpubInputBuilder,
    private val subscriptionPrefs: SubscriptionPrefs,
    private val appPreferences: AppPreferences,
) : ViewModel() {

    /** Only the limited-subscription check of ValidateEBookTask reads this. */
    class SubscriptionLimit(val isLimited: Boolean)

    /**
     * A new SubscriptionLimit is built from the preferences on every read, so it never holds a
     * stale value; isLimited is true when the limited subscription status has expired.
     */
    val subscriptionState: SubscriptionLimit
        get() = SubscriptionLimit(subscriptionPrefs.isLimitedSubscriptionStatusExpired())

    /**
     * Null until setViewMode or onActiveConsumableChanged writes it; most actions below return
     * early while it is null.
     */
    private val mutableUiModel = MutableLiveData<EvroRenUiModel?>()
    val uiModelState: LiveData<EvroRenUiModel?> = mutableUiModel

    /**
     * Receives an error Resource wrapping NoActiveBookException when onActiveConsumableChanged
     * gets no consumable.
     */
    private val mutableConsumableNonExist = MutableLiveData<Resource<Any>>()
    val consumableNonExist: LiveData<Resource<Any>> = mutableConsumableNonExist

    /**
     * Starts false and becomes true only when the active consumable has an epub.
     */
    private val mutableButtonEnabled = MutableLiveData(false)
    val buttonEnabled: LiveData<Boolean> = mutableButtonEnabled

    private val mutableMixtureReadButtonEnabled = MutableLiveData<Boolean>()
    val mixtureReadButtonEnabled: LiveData<Boolean> = mutableMixtureReadButtonEnabled

    /**
     * Starts with no download state and WAITING_FOR_BOOK; setViewMode keeps its view mode in step
     * with currentViewMode.
     */
    private val mutableEpubDownloadProgress = MutableStateFlow(EpubDownloadProgress(null, EvroRenViewMode.WAITING_FOR_BOOK))
    val epubDownloadProgress: StateFlow<EpubDownloadProgress> = mutableEpubDownloadProgress

    private val mutableAudioServiceEvents = MutableLiveData<ConsumableEvent<Long>>()
    val audioServiceEvents: LiveData<ConsumableEvent<Long>> = mutableAudioServiceEvents

    /**
     * For BOOK_TYPE_EBOOK the position is a character offset, for BOOK_TYPE_AUDIO it is
     * milliseconds, as every poster below shows.
     */
    private val mutablePositionEvents = MutableLiveData<ConsumableEvent<MappedPosition>>()
    val positionEvents: LiveData<ConsumableEvent<MappedPosition>> = mutablePositionEvents

    /**
     * Unlike most streams here, the mutable holder is public, so code outside this class can post
     * to it directly.
     */
    val mutableSearchInBook = MutableLiveData<ConsumableEvent<ShowSearchInBookRequest>>()
    val showSearchInBookEvents: LiveData<ConsumableEvent<ShowSearchInBookRequest>> = mutableSearchInBook

    private val mutableMessages = MutableLiveData<ConsumableEvent<AudioAndEpubMessage>>()
    val messageEvents: LiveData<ConsumableEvent<AudioAndEpubMessage>> = mutableMessages

    private val mutablePlayerOpen = MutableLiveData<ConsumableEvent<Long>>()
    val playerOpenEvents: LiveData<ConsumableEvent<Long>> = mutablePlayerOpen

    private val mutableReaderEvents = MutableLiveData<ConsumableEvent<Boolean>>()
    val readerEvents: LiveData<ConsumableEvent<Boolean>> = mutableReaderEvents

    private val mutableBookValidationEvents = MutableLiveData<ConsumableEvent<BookValidationResult>>()
    val bookValidationEvents: LiveData<ConsumableEvent<BookValidationResult>> = mutableBookValidationEvents

    /**
     * Public mutable holder, separate from mutableBookValidationEvents above; both carry
     * BookValidationResult events.
     */
    val mutableBookValidation = MutableLiveData<ConsumableEvent<BookValidationResult>>()
    val bookValidationResults: LiveData<ConsumableEvent<BookValidationResult>> = mutableBookValidation

    /** Character offset the reader last reported; the mixture-mode host reads it as its index. */
    var epubCharCount: Int = 0
        private set

    /**
     * The JVM getter is renamed because its default name, getCurrentViewMode, would clash with the
     * function of that name, which reads the ui model instead.
     */
    var currentViewMode: EvroRenViewMode = EvroRenViewMode.WAITING_FOR_BOOK
        @JvmName("currentViewModeValue") get
        private set

    /**
     * Empty until a book is opened or becomes active; onActiveConsumableChanged overwrites it with
     * the active id.
     */
    private var currentId: String = ""
    private var inForeground = false
    private var epubContent: EpubContent? = null
    private var mixtureModeJob: Job? = null
    /**
     * The mode asked for by onOpenBookClicked for a book that is not active yet; it is applied and
     * cleared on the next non-null onActiveConsumableChanged.
     */
    private var pendingViewMode: EvroRenViewMode? = null

    /**
     * All three coroutines run in viewModelScope, so they stop when the ViewModel is cleared.
     * transformLatest cancels the mapping for the previous consumable as soon as a new one is
     * emitted, so download progress only ever reflects the latest book.
     */
    init {
        viewModelScope.launch { ConsumableFlowCollector(observeActiveConsumable, this@AudioAndEpubViewModel).run() }
        viewModelScope.launch { CharCountCollector(observeActiveConsumable, this@AudioAndEpubViewModel).run() }
        viewModelScope.launch {
            observeActiveConsumable.activeConsumableFlow
                .transformLatest { FormatFlatMapper(this@AudioAndEpubViewModel)(this, it) }
                .collect { DownloadProgressCollector(this@AudioAndEpubViewModel)(it) }
        }
    }

    fun viewMode(): EvroRenViewMode = currentViewMode

    /**
     * Returns null before any ui model exists, whereas viewMode() always returns the property.
     */
    fun getCurrentViewMode(): EvroRenViewMode? = mutableUiModel.value?.viewMode

    /**
     * Writes the property, the ui model and the progress state in that order; without a ui model
     * it creates one with no consumable, so the mode change is not lost.
     */
    fun setViewMode(viewMode: EvroRenViewMode) {
        currentViewMode = viewMode
        mutableUiModel.value = mutableUiModel.value?.copy(viewMode = viewMode)
            ?: EvroRenUiModel(activeConsumable = null, viewMode = viewMode)
        mutableEpubDownloadProgress.value = mutableEpubDownloadProgress.value.copy(viewMode = viewMode)
    }

    fun setCurrentId(id: String) {
        currentId = id
    }

    fun setInForeground(foreground: Boolean) {
        inForeground = foreground
    }

    /** Opens a book picked elsewhere in the app; the host waits in WAITING_FOR_BOOK until it is active. */
    fun onOpenBookClicked(consumableIds: ConsumableIds, viewMode: EvroRenViewMode) {
        val active = mutableUiModel.value?.activeConsumable
        // Same book: only the mode changes. Otherwise, for example with "a" active and "b"
        // requested in AUDIO, the host shows WAITING_FOR_BOOK, remembers AUDIO, and applies it
        // once "b" becomes active.
        if (active?.consumableIds?.id == consumableIds.id) {
            setViewMode(viewMode)
        } else {
            currentId = consumableIds.id
            setViewMode(EvroRenViewMode.WAITING_FOR_BOOK)
            pendingViewMode = viewMode
            // The book becomes active through the consumable store; ActiveConsumableCollector
            // then delivers it while the host waits.
            viewModelScope.launch {
                // If the consumable cannot be fetched, nothing is started and the host stays in
                // WAITING_FOR_BOOK.
                val consumable = consumableLoader.fetchConsumable(consumableIds) ?: return@launch
                // Only AUDIO mode starts the audio format; EPUB, MIX and any other mode start the
                // ebook.
                val format = if (viewMode == EvroRenViewMode.AUDIO) DraroZo.AUDIO_BOOK else DraroZo.EBOOK
                // The last argument is true only when the book was opened in AUDIO mode.
                consumableLoader.startPlayback(
                    consumable,
                    format,
                    appPreferences.isValraNixOn().toAppMode(),
                    viewMode == EvroRenViewMode.AUDIO
                )
            }
        }
    }

    /** Opens the book that is already loaded, in the mode its active format asks for. */
    fun onOpenCurrentLoadedBookClicked() {
        val active = mutableUiModel.value?.activeConsumable ?: return
        // Any active format other than EBOOK opens in AUDIO.
        setViewMode(if (active.activeFormat == DraroZo.EBOOK) EvroRenViewMode.EPUB else EvroRenViewMode.AUDIO)
    }

    fun startAudioService() {
        // The active consumable is read when this is called and may be null.
        viewModelScope.launch { AudioServiceLauncher(this@AudioAndEpubViewModel, mutableUiModel.value?.activeConsumable).launch() }
    }

    suspend fun onActiveConsumableChanged(
        activeConsumable: ActiveConsumable?,
        isDifferentBook: Boolean,
        isDifferentFormat: Boolean
    ) {
        // With no book, the ui model, view mode and pending mode are left as they were.
        if (activeConsumable == null) {
            mutableConsumableNonExist.value = Resource.error(data = NoActiveBookException())
            mutableButtonEnabled.value = false
            return
        }
        // A new book arriving while the host waits takes the pending mode; any other new book or
        // format change takes the default; otherwise the mode stays. Example: in EPUB, same book,
        // format changed to audio gives AUDIO.
        val viewMode = when {
            isDifferentBook && currentViewMode == EvroRenViewMode.WAITING_FOR_BOOK ->
                pendingViewMode ?: defaultViewMode(activeConsumable)
            isDifferentBook || isDifferentFormat -> defaultViewMode(activeConsumable)
            else -> currentViewMode
        }
        // Cleared on every non-null call, so a stale request is never applied to a later book.
        pendingViewMode = null
        currentViewMode = viewMode
        currentId = activeConsumable.consumableIds.id
        // The settings repository is pointed at the new id before the ui model is published.
        epubBookSettingsRepository.bookId = currentId
        // Built fresh rather than copied, so the epub input and settings of the previous model are
        // not carried over.
        mutableUiModel.value = EvroRenUiModel(activeConsumable, viewMode)
        mutableButtonEnabled.value = activeConsumable.consumable.hasEpub()
        // Only a different book clears the STT mapping and is validated again; a format change on
        // the same book keeps both.
        if (isDifferentBook) {
            sttHandler.clear()
            validateBook()
        }
    }

    private fun defaultViewMode(activeConsumable: ActiveConsumable): EvroRenViewMode =
        if (activeConsumable.activeFormat == DraroZo.EBOOK) EvroRenViewMode.EPUB else EvroRenViewMode.AUDIO

    /**
     * Does nothing without a ui model or an active consumable.
     */
    suspend fun validateBook() {
        val activeConsumable = mutableUiModel.value?.activeConsumable ?: return
        ValidateEBookTask(activeConsumable, this).run()
    }

    suspend fun prepareEBookDownload(activeConsumable: ActiveConsumable, format: DraroZo) {
        // Only the ebook is fetched here; the metadata comes with the active consumable.
        consumableLoader.startDownloadById(
            activeConsumable.consumableIds,
            ConsumableDownloadRequest(EpubDownloadPolicy.DOWNLOAD_EPUB_USER_INVOKED, ConsumableDownloadMode.DO_NOT_DOWNLOAD)
        )
    }

    fun onDownloadUpdateReceived(download: ConsumableFormatDownloadState, activeConsumable: ActiveConsumable) {
        // Progress is published on every update. The book is loaded only when the download is
        // complete and the host is in EPUB mode, with -1 so no audio position is mapped.
        mutableEpubDownloadProgress.value = EpubDownloadProgress(download, currentViewMode)
        if (download.isDownloaded() && currentViewMode == EvroRenViewMode.EPUB) {
            viewModelScope.launch { applyEpubPosition(EvroRenUiModel(activeConsumable, currentViewMode), -1L) }
        }
    }

    fun onEBookLoaded() {
        // The read button is enabled after loading in every mode except MIX.
        mutableMixtureReadButtonEnabled.value = currentViewMode != EvroRenViewMode.MIX
    }

    suspend fun buildEpubInput(activeConsumable: ActiveConsumable?): EpubInput? {
        // Returns null without an active consumable. The stored bookmark position is passed to the
        // builder, so the input can open at the last read place.
        activeConsumable ?: return null
        return epubInputBuilder.build(
            activeConsumable.epubDownloadId,
            activeConsumable.consumable.ids.legacyId,
            bookmarkPositionRepository.getBookPositionSuspend(activeConsumable.consumableIds.id),
            activeConsumable.consumable.title
        )
    }

    fun onEpubParsed(content: EpubContent) {
        // Kept for switchToMixtureMode, where a null value makes mixture mode last longer.
        epubContent = content
        sttHandler.onEpubParsed(content)
        epubBookSettingsRepository.epubContent = content
    }

    fun onReaderStateChanged(enabled: Boolean, value: Int) {
        mutableMixtureReadButtonEnabled.value = enabled
        // The last reported offset is what the player switches below start from.
        epubCharCount = value
    }

    fun onPositionChanged(audioPosition: Long) {
        mapAudioPositionAndGoTo(audioPosition)
    }

    fun postAudioPosition(position: Long) {
        // The raw position goes to the audio service observers first, then is mapped for the
        // reader.
        mutableAudioServiceEvents.value = ConsumableEvent(position)
        mapAudioPositionAndGoTo(position)
    }

    /** The player's switch to the e-book: the reader opens where the audio is, mapped through the STT mapping. */
    fun setPercentageOnPositionIfMissing(position: Long) {
        val uiModel = mutableUiModel.value ?: return
        viewModelScope.launch {
            val charOffset = MapAudioPositionToCharOffsetCoroutine(uiModel, this@AudioAndEpubViewModel, position)()
            // -1 means no mapping was found, and then the reader is not opened.
            if (charOffset != -1L) switchToEpubModeFromMixtureMode(charOffset.toInt())
        }
    }

    /** Maps an audio position to the reader's character offset and sends the reader there. */
    fun mapAudioPositionAndGoTo(audioTimeInMillis: Long) {
        // The ui model is captured now, so the mapping uses this consumable even if the active
        // book changes while the coroutine runs.
        val uiModel = mutableUiModel.value ?: return
        viewModelScope.launch {
            val charOffset = MapAudioPositionToCharOffsetCoroutine(uiModel, this@AudioAndEpubViewModel, audioTimeInMillis)()
            if (charOffset != -1L) {
                mutablePositionEvents.value = ConsumableEvent(MappedPosition(BOOK_TYPE_EBOOK, charOffset))
            }
        }
    }

    fun switchToEpubModeFromMixtureMode(charOffset: Int) {
        // Cancelling stops the pending delay, so the timed end of mixture mode cannot reset the
        // mode after this switch; endMixtureMode then drops the handle.
        mixtureModeJob?.cancel()
        endMixtureMode()
        val uiModel = mutableUiModel.value ?: return
        viewModelScope.launch { SwitchToReaderModeCoroutine(this@AudioAndEpubViewModel, uiModel, charOffset)() }
    }

    fun switchToPlayerModeFromCurrentCharOffset(charOffset: Int) {
        val uiModel = mutableUiModel.value ?: return
        // On a successful mapping MapCharOffsetToMillisecondsCoroutine opens the player itself; on
        // -1 nothing happens.
        viewModelScope.launch { MapCharOffsetToMillisecondsCoroutine(uiModel, this@AudioAndEpubViewModel, charOffset)() }
    }

    fun switchToPlayerModeFromMixtureMode() {
        mixtureModeJob?.cancel()
        endMixtureMode()
        // Starts the player from the offset the reader last reported.
        switchToPlayerModeFromCurrentCharOffset(epubCharCount)
    }

    /** Shows the reader and the player together for a while; ended by SwitchToMixtureModeCoroutine or a switch. */
    fun switchToMixtureMode() {
        val uiModel = mutableUiModel.value ?: return
        // A running mixture mode already holds the mode to go back to.
        if (mixtureModeJob?.isActive == true && uiModel.viewMode == EvroRenViewMode.MIX) return
        mixtureModeJob?.cancel()
        mixtureModeJob = viewModelScope.launch { SwitchToMixtureModeCoroutine(uiModel, this@AudioAndEpubViewModel, epubContent)() }
    }

    fun endMixtureMode() {
        // Only forgets the job; cancelling is left to the callers that need it.
        mixtureModeJob = null
    }

    fun onPlayerAction() {
        // Ignored in every mode except EPUB.
        if (currentViewMode == EvroRenViewMode.EPUB) switchToPlayerModeFromCurrentCharOffset(epubCharCount)
    }

    fun onReaderAction() {
        // Ignored in every mode except AUDIO.
        if (currentViewMode == EvroRenViewMode.AUDIO) setViewMode(EvroRenViewMode.EPUB)
    }

    fun onReadButtonClicked() {
        val uiModel = mutableUiModel.value ?: return
        val activeConsumable = uiModel.activeConsumable ?: return
        // The ui model's epubInput may still be null when the search is launched.
        viewModelScope.launch { SearchInBookLauncher(this@AudioAndEpubViewModel, uiModel.epubInput, activeConsumable, uiModel).launch() }
    }

    fun onSearchMatchSelected(match: StTagSearchMatch) {
        // A search hit sends the player to the hit's character offset, through the STT mapping.
        switchToPlayerModeFromCurrentCharOffset(match.charOffsetInBook)
    }

    fun goToBookmarkPosition(goTo: GoToBookmarkPosition) {
        // Code 2 maps to the ebook; any other code is treated as audio.
        val bookType = if (goTo.bookType == BOOK_TYPE_EBOOK) DraroZo.EBOOK else DraroZo.AUDIO_BOOK
        viewModelScope.launch { ConsumableStateEmitter(this@AudioAndEpubViewModel).emit(PositionCommand(bookType, goTo.position)) }
    }

    fun openEBookFromPosition(position: Long) {
        setViewMode(EvroRenViewMode.EPUB)
        mutablePositionEvents.value = ConsumableEvent(MappedPosition(BOOK_TYPE_EBOOK, position))
    }

    fun openAudioBookFromPosition(position: Long) {
        setViewMode(EvroRenViewMode.AUDIO)
        mutablePositionEvents.value = ConsumableEvent(MappedPosition(BOOK_TYPE_AUDIO, position))
    }

    /**
     * Sets AUDIO, sends true to readerEvents, then posts the position in milliseconds.
     */
    fun openPlayerAt(uiModel: EvroRenUiModel, millis: Long) {
        setViewMode(EvroRenViewMode.AUDIO)
        mutableReaderEvents.value = ConsumableEvent(true)
        mutablePositionEvents.value = ConsumableEvent(MappedPosition(BOOK_TYPE_AUDIO, millis))
    }

    suspend fun openPlayerAfterSttDownload(uiModel: EvroRenUiModel, bookId: Long) {
        MapCharOffsetToMillisecondsCoroutine(uiModel, this, epubCharCount)()
    }

    suspend fun applyEpubPosition(uiModel: EvroRenUiModel, millis: Long) {
        // If no input can be loaded the ui model is left unchanged. A negative millis, such as the
        // -1 from onDownloadUpdateReceived, skips the audio-to-text mapping.
        val input = EpubInputLoader(uiModel, this).load() ?: return
        val settings = EpubBookSettingsCoroutine(this)()
        mutableUiModel.value = uiModel.copy(viewMode = currentViewMode, epubInput = input, epubBookSettings = settings)
        if (millis >= 0) mapAudioPositionAndGoTo(millis)
    }

    suspend fun applyEpubCharPosition(uiModel: EvroRenUiModel, charOffset: Int) {
        // The mode is set before loading, so the host stays in EPUB even when no input loads.
        setViewMode(EvroRenViewMode.EPUB)
        val input = EpubInputLoader(uiModel, this).load() ?: return
        // a reader made for this input opens at the offset
        input.bookPosition?.setCharOffsetInBook(charOffset)
        mutableUiModel.value = uiModel.copy(viewMode = currentViewMode, epubInput = input, epubBookSettings = EpubBookSettingsCoroutine(this)())
        // The same offset is also posted as an ebook position event.
        mutablePositionEvents.value = ConsumableEvent(MappedPosition(BOOK_TYPE_EBOOK, charOffset.toLong()))
    }

    suspend fun applyBookParseResult(result: BookParseResult) {
        // Only a Failed result deletes the book's files; other results are ignored.
        if (result is BookParseResult.Failed) DeleteConsumableFilesAction(this, result).run()
    }

    /**
     * Book type codes shared by MappedPosition and GoToBookmarkPosition.
     */
    private companion object {
        const val BOOK_TYPE_AUDIO = 1
        const val BOOK_TYPE_EBOOK = 2
    }

    class MapAudioPositionToCharOffsetCoroutine(
        private val uiModel: EvroRenUiModel,
        private val model: AudioAndEpubViewModel,
        private val millis: Long
    ) {

        suspend operator fun invoke(): Long {
            Timber.d("map to charoffset")
            // Returns -1 without an active consumable; otherwise whatever sttHandler maps, which
            // callers also treat as unmapped when it is -1.
            return uiModel.activeConsumable?.let { activeConsumable ->
                model.sttHandler.mapAudioPositionToCharOffset(
                    activeConsumable.consumableIds.id,
                    millis,
                    activeConsumable
                )
            } ?: -1L
        }
    }

    class MapCharOffsetToMillisecondsCoroutine(
        private val uiModel: EvroRenUiModel,
        private val model: AudioAndEpubViewModel,
        private val charOffset: Int
    ) {

        suspend operator fun invoke(): Long {
            // Example: if the handler returns 42, this yields 42000 ms, opens the player there and
            // returns 42000. A -1 result skips the player and returns -1.
            return uiModel.activeConsumable?.let { activeConsumable ->
                model.sttHandler.mapCharOffsetToSeconds(
                    activeConsumable.consumableIds.id,
                    charOffset.toLong(),
                    activeConsumable
                )
                .takeIf { it != -1L }
                ?.let { it * 1000 }
                ?.also { model.openPlayerAt(uiModel, it) }
            } ?: -1L
        }
    }

    class SwitchToMixtureModeCoroutine(
        private val uiModel: EvroRenUiModel,
        private val model: AudioAndEpubViewModel,
        private val content: EpubContent?
    ) {

        suspend operator fun invoke() {
            Timber.d("switchToMixtureMode")
            // Captured before switching to MIX so the mode from before can be restored.
            val storedViewMode = uiModel.viewMode
            model.setViewMode(EvroRenViewMode.MIX)
            // Falls back to an empty id when the captured ui model has no consumable.
            model.setCurrentId(uiModel.activeConsumable?.consumableIds?.id ?: "")

            // Mixture mode lasts 16000 ms without parsed content and 12000 ms with it. delay is
            // cancellable, so a cancelled job never reaches the restore below.
            if (content == null) {
                // stay longer in mixture mode while the epub content is not loaded
                delay(16000)
            } else {
                delay(12000)
            }
            // When the wait ends, the handle is dropped. If the reader took over meanwhile the
            // mode stays EPUB; otherwise, including while still MIX, the stored mode is restored.
            model.endMixtureMode()
            if (model.currentViewMode != EvroRenViewMode.EPUB) {
                Timber.d("end mixture mode go back to %s", storedViewMode.name)
                model.setViewMode(storedViewMode)
            } else {
                Timber.d("end mixture mode stay in %s", storedViewMode.name)
            }
        }
    }

    class EpubBookSettingsCoroutine(private val model: AudioAndEpubViewModel) {

        /**
         * Returns the settings the repository currently holds for the book id set in
         * onActiveConsumableChanged.
         */
        suspend operator fun invoke(): EpubBookSettings {
            return model.epubBookSettingsRepository.current()
        }
    }

    class SwitchToPlayerModeCoroutine(
        private val model: AudioAndEpubViewModel,
        private val uiModel: EvroRenUiModel,
        private val millis: Long
    ) {
        suspend operator fun invoke() {
            model.openPlayerAt(uiModel, millis)
        }
    }

    class OnEpubDownloadedCoroutine(
        private val model: AudioAndEpubViewModel,
        private val uiModel: EvroRenUiModel,
        private val millis: Long
    ) {
        suspend operator fun invoke() {
            model.applyEpubPosition(uiModel, millis)
        }
    }

    class SwitchToReaderModeCoroutine(
        private val model: AudioAndEpubViewModel,
        private val uiModel: EvroRenUiModel,
        private val charOffset: Int
    ) {
        /**
         * Used by switchToEpubModeFromMixtureMode to load the reader at the mapped offset.
         */
        suspend operator fun invoke() {
            model.applyEpubCharPosition(uiModel, charOffset)
        }
    }

}
