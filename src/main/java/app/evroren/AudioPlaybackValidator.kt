/*
 * Guards audiobook playback by pausing the player when BusyState is busy, when the user is preview
 * or unsubscribed, when the subscription observer reports expiry, or when a book validation result
 * arrives. Playback callbacks trigger validate, which checks the download of the book set by
 * updateMetadata. At most one validation job runs at a time, on the IO dispatcher. register
 * attaches both observers and unregister detaches them.
 */
package app.evroren

import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.Observer
import app.audio.PlayListDefaults
import t3.MediaSessionSender
import app.prefs.SubscriptionPrefs
import app.purchase.BusyState
import app.galdemex.audioplayer.playback.AudioServiceHolder
import app.galdemex.audioplayer.playback.MediaMetadataUtils
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.download.FormatIdAndConsumableId
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.util.ConsumableEvent
import com.galdemex.base.util.download.BookValidationResult
import com.galdemex.base.util.user.UserSession
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import validation.DownloadValidator
import javax.inject.Inject
import javax.inject.Named

class AudioPlaybackValidator @Inject constructor(
    @Named("serviceScope") private val scope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    private val playbackProvider: AudioServiceHolder,
    private val mediaSessionProvider: MediaSessionSender,
    private val evroRenDownload: DownloadValidator,
    private val subscriptionsPref: SubscriptionPrefs,
    private val subscriptionsModule: BusyState,
    private val userPref: UserSession,
) {

    /**
     * Starts at the empty playlist's id, which validate treats as no book loaded.
     */
    private var currentBookId: String = PlayListDefaults.emptyPlayList.getActiveItemConsumableId()
    private var currentContentId: String = ""

    /**
     * When consume yields null, nothing happens. Otherwise playback is paused and the result is
     * sent to session listeners as a parcelable extra.
     */
    private val onValidateResultReceived = Observer<ConsumableEvent<BookValidationResult>?> {
        it?.consume()?.let { consumedResult ->
            Timber.w("onValidateResultReceived")
            // stop playback
            playbackProvider.getPlaybackSession().pause()
            // notify that the book validation failed
            mediaSessionProvider.sendSessionEvent(
                "SESSION_EVENT_BOOK_VALIDATION_FAILED_ACTION",
                Bundle().apply {
                    putParcelable(
                        "EXTRA_BOOK_VALIDATION_RESULT",
                        consumedResult
                    )
                }
            )
        }
    }

    /**
     * Holds the last launched validation, so a new one starts only after this one is no longer
     * active.
     */
    private var validationJob: Job? = null

    /**
     * Pauses only when the state is playing. A buffering state reaches here too, but it is left
     * alone.
     */
    private fun pausePlaybackIfExpired(it: PlaybackStateCompat) {
        if (it.state == PlaybackStateCompat.STATE_PLAYING) {
            // stop the playback
            Timber.w("pausePlaybackIfSubscriptionIsExpired")
            playbackProvider.getPlaybackSession().pause()
        }
    }

    /**
     * For buffering or playing states, it pauses and returns false if BusyState is busy (and
     * dismisses it) or if the user is preview or unsubscribed (and shows it). Every other case
     * returns true.
     */
    private fun shouldContinuePlayback(newState: PlaybackStateCompat) =
        if (newState.state == PlaybackStateCompat.STATE_BUFFERING ||
            newState.state == PlaybackStateCompat.STATE_PLAYING
        ) {
            when {
                subscriptionsModule.isBusy() -> {
                    // make sure the player is stopped
                    pausePlaybackIfExpired(newState)
                    subscriptionsModule.dismiss()
                    false
                }
                subscriptionsPref.isPreviewOrUnsubscribed() -> {
                    // make sure the player is stopped
                    pausePlaybackIfExpired(newState)
                    subscriptionsModule.show()
                    false
                }
                else -> {
                    true
                }
            }
        } else {
            // all other cases require no special action
            true
        }

    /**
     * Pauses only on true. Any exception from the pause is logged at debug level and not rethrown.
     */
    private val removeSubscriptionExpiredHoldback = Observer<Boolean> { expired ->
        if (expired) {
            try {
                Timber.w("subscription expired")
                playbackProvider.getPlaybackSession().pause()
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    /**
     * Pair this with unregister on the same instance, so the same observer objects are removed.
     */
    fun register() {
        evroRenDownload.observeValidation(onValidateResultReceived)
        subscriptionsModule.addObserver(removeSubscriptionExpiredHoldback)
    }

    fun unregister() {
        evroRenDownload.removeValidationObserver(onValidateResultReceived)
        subscriptionsModule.removeObserver(removeSubscriptionExpiredHoldback)
    }

    /**
     * Validates when playback has stopped but the player is ready, for example after a pause.
     */
    fun onPlaybackChanged(playing: Boolean, isReady: Boolean) {
        if (!playing && isReady) {
            validate()
        }
    }

    fun updateMetadata(metadata: MediaMetadataCompat) {
        // Missing ids become empty strings rather than null.
        currentBookId = MediaMetadataUtils.getConsumableId(metadata).orEmpty()
        currentContentId = MediaMetadataUtils.getAudioFormatId(metadata).orEmpty()
    }

    fun onPlaybackStateChanged(newState: PlaybackStateCompat) {
        // shouldContinuePlayback runs first for its pausing side effects. Validation follows only
        // when playback may continue and the state is playing, so buffering never validates.
        if (shouldContinuePlayback(newState) &&
            newState.state == PlaybackStateCompat.STATE_PLAYING
        ) {
            validate()
        }
    }

    private fun validate() {
        // validate book only if there is no other validate book job running
        if (validationJob?.isActive != true &&
            currentBookId != PlayListDefaults.emptyPlayList.getActiveItemConsumableId()
        ) {
            // The ids are captured before the coroutine starts, so a later metadata update does
            // not change which book gets validated.
            val bookId = currentBookId
            val contentId = currentContentId
            // Launched in the service scope on the IO dispatcher, so the download lookups run off
            // the caller's thread.
            validationJob = scope.launch(ioDispatcher) {
                Timber.d("validating book")
                // The download state is fetched first because validateBook takes it as an
                // argument.
                val state = evroRenDownload.getDownloadState(
                    FormatIdAndConsumableId(0, bookId, contentId, userPref.getSessionKey()),
                    DraroZo.AUDIO_BOOK
                )
                evroRenDownload.validateBook(
                    ConsumableIds(-1, bookId),
                    downloadState = state,
                    format = DraroZo.AUDIO_BOOK
                )
            }
        }
    }
}
