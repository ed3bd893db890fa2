/*
 * Turns the media session's playback state into a stream of audiobook progress for the active
 * consumable. A loading value goes out first. After that, each distinct, non-null playback state
 * from the browser connection is checked against the active consumable's id. While playing, a
 * child coroutine sends a snapshot every second; any other state sends one snapshot and stops that
 * ticker.
 */
package audio.progress

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.asFlow
import app.audioplayer.session.MediaBrowserConnection
import com.galdemex.base.consumable.ObserveActiveConsumableUseCase
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.audioplayer.position.PositionAndPlaybackSpeed
import progress.BookProgress
import progress.ProgressDataSource

internal class ConsumablePlayerAudioProgressDataSource @Inject constructor(
    private val musicServiceConnection: MediaBrowserConnection,
    private val positionAndPlaybackSpeed: PositionAndPlaybackSpeed,
    private val observeActiveConsumableUseCase: ObserveActiveConsumableUseCase,
) : ProgressDataSource {
    override fun observeProgress(consumableIds: ConsumableIds): Flow<Resource<BookProgress>> = channelFlow {
        send(Resource.loading(BookProgress.AudioBookProgress()))
        // Shared by the state collector and awaitClose, and holds at most one ticking coroutine.
        var workingJob: Job? = null
        launch {
            musicServiceConnection.playbackState
                .asFlow()
                .distinctUntilChanged()
                .filterNotNull()
                .collectLatest { playbackState ->
                    // Ignore playback updates that do not belong to the active consumable
                    if (musicServiceConnection.mediaController?.metadata?.getString("METADATA_CONSUMABLE_ID") ?: "" != observeActiveConsumableUseCase.fetchActiveConsumable()?.consumableIds?.id) return@collectLatest
                    if (playbackState.state == PlaybackStateCompat.STATE_PLAYING) {
                        // The ticker is launched in the channelFlow scope, not inside
                        // collectLatest, so it outlives this block; cancelling first stops a
                        // repeated PLAYING state from starting a parallel ticker.
                        workingJob?.cancel()
                        // Emit the progress every second while playing
                        workingJob = launch {
                            while (isActive) {
                                send(Resource.success(currentProgress()))
                                delay(1000)
                            }
                        }
                    } else {
                        // One last snapshot records where playback stopped before the ticker is
                        // cancelled.
                        send(Resource.success(currentProgress()))
                        workingJob?.cancel()
                    }
                }
        }
        // Runs when the collector cancels the flow.
        awaitClose {
            workingJob?.cancel()
        }
    }

    private fun currentProgress(): BookProgress? {
        // Null when no controller is connected or it has no playback state.
        val currentPlaybackState = getPlaybackState() ?: return null

        return BookProgress.AudioBookProgress(
            totalDurationInMillis = positionAndPlaybackSpeed.durationOf(getDuration(), currentPlaybackState),
            currentPositionInMillis = positionAndPlaybackSpeed.positionOf(currentPlaybackState),
            playbackSpeed = currentPlaybackState.playbackSpeed,
            playerAudioPlaybackState = mapPlaybackState(currentPlaybackState)
        )
    }

    /**
     * Stopped, error and every other unlisted state are reported as Paused.
     */
    private fun mapPlaybackState(currentPlaybackState: PlaybackStateCompat): PlayerAudioPlaybackState =
        when (currentPlaybackState.state) {
            PlaybackStateCompat.STATE_PLAYING -> PlayerAudioPlaybackState.Playing
            PlaybackStateCompat.STATE_BUFFERING -> PlayerAudioPlaybackState.Buffering
            PlaybackStateCompat.STATE_NONE -> PlayerAudioPlaybackState.Idle
            else -> PlayerAudioPlaybackState.Paused
        }

    private fun getPlaybackState(): PlaybackStateCompat? = musicServiceConnection.mediaController?.playbackState
    /**
     * Prefers the metadata duration and falls back to the API value when that is not positive. For
     * example, 0 with an API value of 5400000 gives 5400000. With no metadata at all, the result
     * is 0.
     */
    private fun getDuration(): Long {
        val metadata = musicServiceConnection.mediaController?.metadata ?: return 0
        val durationFromApi = metadata.getLong("METADATA_DURATION_FROM_API")
        return metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION).run {
            if (this > 0) this else durationFromApi
        }
    }
}
