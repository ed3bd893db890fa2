/*
 * Keeps track of which book is active in the player and passes audio books to the player service.
 * Most getters read the stored active consumable from ActiveBookRepository. setBookInPlayer is the
 * main path: it checks the format and clears the stored book if the check fails. For a new book it
 * saves it and starts playback setup, reports analytics for user-started books, then forwards
 * audio books to PlayerControls unless preview mode is on. playingState and audioServiceReady are
 * in-memory state that callers set and read through their own setters and getters.
 */
package activebook

import analytics3.PlayerAnalytics as EvroRenAnalytics
import app.consumable4.ActiveConsumable
import app.consumable4.ConsumableDownloadManager as ConsumableRepository
import app.consumable4.toAppMode
import app.preferences.AppPreferences
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.util.PreviewModePrefs
import com.galdemex.base.util.user.UserSession
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import timber.log.Timber

@Singleton
class BookPlayingRepository @Inject constructor(
    private val bookPreference: ActiveBookRepository,
    private val evroRenAnalytics: EvroRenAnalytics,
    private val bookInServiceInjector: PlayerControls,
    private val previewMode: PreviewModePrefs,
    private val consumableRepository: ConsumableRepository,
    private val appPreferences: AppPreferences,
    private val ioDispatcher: CoroutineDispatcher,
    private val userPref: UserSession,
) {
    /**
     * Changed only through setAudioServiceReady; no method here checks it before sending commands
     * to the player.
     */
    private var audioServiceReady: Boolean = false
    /**
     * Starts as UNDEFINED at position 0 until setPlayingState is first called; outside code only
     * sees it read-only through playingState.
     */
    private val playingStateFlow = MutableStateFlow(PositionCommand(DraroZo.UNDEFINED, 0L))
    val playingState: StateFlow<PositionCommand> = playingStateFlow

    suspend fun getActiveBookKey(): String? {
        return bookPreference.getActiveBookSavedAt()
    }

    suspend fun getActiveConsumable(): ActiveConsumable? {
        // The flag is turned into an app mode, so download settings are looked up per mode and per
        // session key.
        val valraNix = appPreferences.isValraNixOn()
        return consumableRepository.getDownloadSettings(
            valraNix.toAppMode(),
            userPref.getSessionKey(),
        )
    }

    suspend fun getBookIdInPlayer(): Int? {
        return bookPreference.getActiveConsumable().bookId
    }

    suspend fun getBookFormatInPlayer(): DraroZo? {
        return bookPreference.getActiveFormat()
    }

    suspend fun getConsumableIdsInPlayer(): ConsumableIds? {
        // A null consumableId becomes an empty string, so this always returns a value even though
        // the return type is nullable.
        return bookPreference.getActiveConsumable().let { consumableInPlayer ->
            ConsumableIds(consumableInPlayer.bookId, consumableInPlayer.consumableId ?: "")
        }
    }

    suspend fun getPlayerState(): ConsumableInPlayer? {
        return bookPreference.getActiveConsumable()
    }

    fun isAudioServiceReady(): Boolean {
        return audioServiceReady
    }

    fun setPlayingState(
        bookType: DraroZo,
        position: Long,
    ) {
        playingStateFlow.value = PositionCommand(bookType, position)
    }

    fun isAudioSessionStored(): Boolean {
        return bookPreference.isUserLoggedIn()
    }

    suspend fun isNewAudioBook(consumableId: String?): Boolean {
        val activeConsumable = getActiveConsumable()
        val activeConsumableId = activeConsumable?.consumable?.ids?.id
        // If there is no active consumable, both sides can be null and match, but the format check
        // below still gives true.
        val hasDiffBookId = activeConsumableId != consumableId
        val hasDiffPlayBookFormat = activeConsumable?.activeFormat != DraroZo.AUDIO_BOOK
        // The book counts as new if either the id or the format differs. For example, the same id
        // with an active EBOOK format returns true.
        return hasDiffBookId || hasDiffPlayBookFormat
    }

    suspend fun launchAndSetActiveBookInAudioService(
        playWhenReady: Boolean,
        playFromBeginning: Boolean,
    ) {
        val activeBook = bookPreference.getActiveConsumable()

        // The stored type is checked again because the active book may have been switched to
        // another format since the caller decided to play.
        if (activeBook.isAudioBook()) {
            bookInServiceInjector.play(activeBook.toConsumableIds(), playWhenReady, playFromBeginning)
        } else {
            Timber.w("book type in player is no longer audio")
        }
    }

    fun pausePlayback() {
        bookInServiceInjector.pause()
    }

    fun stopAudioService() {
        bookInServiceInjector.stop()
    }
    suspend fun setBookInPlayer(
        consumable: Consumable?,
        bookType: DraroZo,
        isUserAction: Boolean = true,
        playFromBeginning: Boolean = false,
        ensureAppIsInForeground: Boolean = false,
        launchAudioService: Boolean = true,
        isOnMainThread: Boolean = true,
        onAnalyticsEvent: ((Map<String, Any>) -> Map<String, Any>)? = null,
    ) {
        val activeConsumable = bookPreference.getActiveConsumable()
        val isValidBookFormat = isValidBookFormat(consumable, bookType)

        // A null consumable, or a format whose id is empty, clears both the stored active book and
        // all downloads before returning.
        if (!isValidBookFormat || consumable == null) {
            removeActiveBook()
            Timber.w("consumable could not be set as active")
            return
        }

        // A book counts as the same only if both the consumable id and the format match. Switching
        // one title from EBOOK to AUDIO_BOOK counts as a new book and runs the setup again.
        val isSameBook =
            activeConsumable.consumableId == consumable.ids.id && bookType == activeConsumable.bookType

        if (!isSameBook) {
            Timber.d("setBookInPlayer: %s - %s", consumable.ids, consumable.title)
            bookPreference.setActiveBook(consumable, bookType, isUserAction)
            // The preference is read on ioDispatcher before the mode is passed to startPlayback.
            val valraNix = withContext(ioDispatcher) { appPreferences.isValraNixOn() }
            consumableRepository.startPlayback(consumable, bookType, valraNix.toAppMode(), isUserAction)
        }

        // Analytics fire only for new books started by the user with isOnMainThread set. The
        // callback may rewrite the map before it is tracked.
        if (isOnMainThread && !isSameBook && isUserAction) {
            val map = evroRenAnalytics.consumableToMap(consumable)
            val updatedMap = onAnalyticsEvent?.invoke(map) ?: map
            evroRenAnalytics.trackStartConsuming(
                bookType == DraroZo.EBOOK,
                updatedMap,
            )
            Timber.d("startNewBook")
        }
        // This runs even for the same book, so playing the already active audio book sends it to
        // the service again.
        sendToAudioService(
            consumable,
            bookType,
            isUserAction,
            playFromBeginning,
            ensureAppIsInForeground,
            launchAudioService,
        )
    }

    suspend fun setBookInPlayer(
        consumableIds: ConsumableIds,
        bookType: DraroZo,
        onAnalyticsEvent: ((Map<String, Any>) -> Map<String, Any>)? = null,
        launchAudioService: Boolean = true,
    ): Consumable? {
        // If the fetch returns null, nothing is set and null is returned. Otherwise the defaults
        // apply: a user action, not from the beginning, and no foreground queueing.
        return consumableRepository.fetchConsumable(consumableIds)?.also { consumable ->
            setBookInPlayer(consumable, bookType, launchAudioService = launchAudioService, onAnalyticsEvent = onAnalyticsEvent)
        }
    }

    fun setAudioServiceReady(readyState: Boolean) {
        audioServiceReady = readyState
    }

    fun shutdownAudioService() {
        Timber.d("shutdownAudioService")
        bookInServiceInjector.shutdown()
    }

    fun unbindAudioService() {
        bookInServiceInjector.release()
    }

    private suspend fun removeActiveBook() {
        bookPreference.clearActiveBook()
        consumableRepository.clearAllDownloads()
    }

    private fun sendToAudioService(
        consumable: Consumable,
        formats: DraroZo,
        isUserAction: Boolean,
        playFromBeginning: Boolean,
        ensureAppIsInForeground: Boolean,
        launchAudioService: Boolean,
    ) {
        // While preview mode is active, no command reaches the player service.
        if (previewMode.isPreviewActive()) return

        if (launchAudioService && formats == DraroZo.AUDIO_BOOK) {
            // Queueing is used instead of playing at once when the caller asks that the app be in
            // the foreground.
            if (ensureAppIsInForeground) {
                bookInServiceInjector.queue(consumable.ids, isUserAction, playFromBeginning)
            } else {
                bookInServiceInjector.play(consumable.ids, isUserAction, playFromBeginning)
            }
        }
    }

    private fun isValidBookFormat(
        consumable: Consumable?,
        draroZo: DraroZo,
    ): Boolean {
        // Only an empty id rejects the book. A null consumable, null format ids or a null id pass
        // here, so setBookInPlayer rejects a null consumable on its own.
        if (draroZo.isEbookBook() && consumable?.epubFormatIds?.id?.isEmpty() == true) {
            Timber.w("incorrect book format, it does not seem to be an ebook")
            return false
        }
        if (draroZo.isAudioBook() && consumable?.audioFormatIds?.id?.isEmpty() == true) {
            Timber.w("incorrect book format, it does not seem to be an audio book")
            return false
        }
        return true
    }
}
