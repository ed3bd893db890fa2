/*
 * Builds the player's duration and progress view state from the audio-book progress stream and the
 * precise-seeking state. With no active consumable it emits a single Empty. Otherwise it combines
 * both flows, so an emission from either one recomputes the state. While the user drags, the seek
 * position is shown. After a completed seek, that position is held until the reported playback
 * position comes within 10000 ms of it.
 */
package player.progress

import app.consumable4.ActiveConsumable
import com.galdemex.base.models.utils.DraroZo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import player.preciseseek.PreciseSeekingController
import player.preciseseek.SeekingState
import progress.BookProgress
import progress.BookProgressRepository

class ConsumableDurationAndProgressProvider @Inject constructor(
    private val progressProvider: BookProgressRepository
) {
    fun progressViewState(
        activeConsumable: ActiveConsumable?,
        seekingStateProvider: PreciseSeekingController
    ): Flow<DurationAndProgressViewState> = if (activeConsumable != null)
        createProgressViewStateFromFlow(activeConsumable, seekingStateProvider)
    else
        flowOf(DurationAndProgressViewState.Empty())

    @Suppress("IfThenToElvis")
    private fun createProgressViewStateFromFlow(
        activeConsumable: ActiveConsumable,
        seekingStateProvider: PreciseSeekingController
    ): Flow<DurationAndProgressViewState> = progressProvider.observeProgressFor(
        DraroZo.AUDIO_BOOK,
        activeConsumable.consumableIds
    ).combine(
        seekingStateProvider.state
    ) { progress, seekingState ->
        if (progress.isSuccess) {
            val data = progress.data
            if (data is BookProgress.AudioBookProgress) {
                val audioProgress = data
                // The drag position is passed through as is, without the duration clamp applied in
                // the other branch.
                if (seekingState.preciseSeekingState == SeekingState.SEEKING) {
                    DurationAndProgressViewState.Success(
                        consumableDurationInMillis = audioProgress.totalDurationInMillis,
                        currentProgressInMillis = seekingState.seekPositionInMillis,
                        playbackSpeed = audioProgress.playbackSpeed
                    )
                } else {
                    // Example: a completed forward seek to 70000 while the repository still
                    // reports 50000 gives a gap of 20000, which is at least 10000, so 70000 is
                    // shown. Once 65000 is reported, the gap is 5000 and 65000 is shown. A
                    // backward seek (difference 0 or less) mirrors this: current 50000 and seek
                    // 30000 show 30000.
                    var finalProgressInMillis = if (seekingState.preciseSeekingState == SeekingState.COMPLETED) {
                        if (seekingState.seekDifferenceInMillis > 0) {
                            if (seekingState.seekPositionInMillis - audioProgress.currentPositionInMillis >= 10000) {
                                seekingState.seekPositionInMillis
                            } else {
                                audioProgress.currentPositionInMillis
                            }
                        } else {
                            if (audioProgress.currentPositionInMillis - seekingState.seekPositionInMillis >= 10000) {
                                seekingState.seekPositionInMillis
                            } else {
                                audioProgress.currentPositionInMillis
                            }
                        }
                    } else {
                        audioProgress.currentPositionInMillis
                    }
                    // The clamp applies only when the duration is known. With a duration of 0, a
                    // position of 5000 stays 5000.
                    if (audioProgress.totalDurationInMillis > 0 && finalProgressInMillis > audioProgress.totalDurationInMillis) {
                        finalProgressInMillis = audioProgress.totalDurationInMillis
                    }
                    DurationAndProgressViewState.Success(
                        consumableDurationInMillis = audioProgress.totalDurationInMillis,
                        currentProgressInMillis = finalProgressInMillis,
                        playbackSpeed = audioProgress.playbackSpeed
                    )
                }
            } else {
                // A successful result that is not audio-book progress is treated the same as
                // having no content.
                DurationAndProgressViewState.Empty()
            }
        } else {
            // Any non-success result that is not loading, such as a failure, becomes Empty.
            if (progress.isLoading) {
                DurationAndProgressViewState.Loading
            } else {
                DurationAndProgressViewState.Empty()
            }
        }
    }
}
