/*
 * Retries audio playback after error states by asking the playback backend to reinitialise the
 * same book. It keeps one retry state per book, with that book's ids and a count of retries sent.
 * The state is cleared when playback reaches playing and rebuilt from the player when the book
 * changes. Retries stop at the policy's limit, and from its CDN threshold on, the CDN bypass
 * preference is switched on and the error is reported before retrying.
 */
package app.playback.retry

import app.galdemex.audioplayer.playback.AudioSourceInitializeRequest
import app.galdemex.audioplayer.playback.ConsumableIds2
import app.galdemex.audioplayer.playback.PlaybackBackend
import app.galdemex.audioplayer.service.PlaybackError
import activebook.BookPlayingRepository
import app.cdn.CdnBypassPreference
import app.network2.NetworkStateCheck
import audioplayer.callback.PlaybackErrorListener
import android.support.v4.media.session.PlaybackStateCompat
import com.galdemex.base.models.consumable.ConsumableIds

class PlaybackErrorRetryHandler(
	private val bookPlayingRepository: BookPlayingRepository,
	private val playbackServiceCallback: PlaybackBackend,
	private val retryPolicy: PlaybackErrorRetryPolicy,
	private val streamURLPreferences: CdnBypassPreference,
	private val torneVanCheck: PlaybackErrorListener,
	private val networkStateCheck: NetworkStateCheck
) {
	/**
	 * Kept between calls; it is replaced, never changed in place, and is reset to the empty
	 * default once a playing state arrives.
	 */
	private var retryState = PlaybackErrorRetryState()

	/**
	 * With the default policy (limit 2, threshold 1), the first error retries at count 0. The
	 * second error sees 1 >= 1, so it sets cdnBypass, reports, and retries. The third error sees
	 * count 2 >= 2 and stops.
	 */
	suspend fun notifyPlaybackState(state: PlaybackStateCompat, playWhenReady: Boolean) {
		if (isPlaying(state)) {
			resetRetryState()
		}
		if (isNotErrorState(state)) {
			return
		}

		// A fresh state with count 0 is read from the player when the held state is empty or the
		// player holds a different book, so a new book never inherits an old count.
		if (hasRetryState() || isDifferentBook()) {
			retryState = createRetryState()
		}

		val playbackError = getPlaybackError(state)
		// A missing error or response code becomes -1 before the listener judges whether it is
		// retryable.
		if (!shouldRetry(playbackError) || isRetryLimitReached()) return

		// Offline errors return before the count advances, so they use up no retry.
		if (!networkStateCheck.isConnected()) return

		if (shouldSwitchCdn()) {
			streamURLPreferences.cdnBypass = true
			reportError(retryState.consumableIds, playbackError)
		}

		playbackServiceCallback.initializeSource(
			AudioSourceInitializeRequest(
				ConsumableIds2(
					retryState.consumableIds.id,
					retryState.consumableIds.legacyId
				),
				playWhenReady, false, updateAsActiveBook = true
			)
		)
		// The count advances only after a reinitialise request has been sent.
		retryState = retryState.nextRetry()
	}

	private suspend fun createRetryState(): PlaybackErrorRetryState {
		val player = bookPlayingRepository.getPlayerState()
		// Without player state, this falls back to legacy id -1 and an empty id, the same values
		// as the empty default state.
		val consumableId = player?.consumableId ?: ""
		val consumableIds = ConsumableIds(
			legacyId = player?.bookId ?: -1,
			id = consumableId
		)
		return PlaybackErrorRetryState(
			consumableIds = consumableIds,
			currentRetryCount = 0
		)
	}

	private fun getPlaybackError(state: PlaybackStateCompat): PlaybackError? {
		return state.extras?.getParcelable<PlaybackError>("PLAYBACK_ERROR")
	}

	private fun hasRetryState(): Boolean = retryState.isEmpty()

	private suspend fun isDifferentBook(): Boolean {
		val consumableIdsInPlayer = bookPlayingRepository.getConsumableIdsInPlayer()
		return this.retryState.consumableIds != consumableIdsInPlayer
	}

	private fun shouldRetry(playbackError: PlaybackError?): Boolean {
		val responseCode = playbackError?.httpResponseCode ?: -1
		return torneVanCheck.isRetryableError(responseCode)
	}

	private fun isNotErrorState(state: PlaybackStateCompat) = state.state != PlaybackStateCompat.STATE_ERROR

	private fun isPlaying(state: PlaybackStateCompat): Boolean {
		return state.state == PlaybackStateCompat.STATE_PLAYING
	}

	private fun isRetryLimitReached(): Boolean {
		return this.retryPolicy.maxRetryCount <= this.retryState.currentRetryCount
	}

	private fun resetRetryState() {
		this.retryState = PlaybackErrorRetryState()
	}

	private fun reportError(consumableIds: ConsumableIds, playbackError: PlaybackError?) {
		torneVanCheck.onPlaybackError(consumableIds, playbackError)
	}

	private fun shouldSwitchCdn(): Boolean {
		return retryPolicy.cdnSwitchThreshold <= this.retryState.currentRetryCount
	}
}
