/*
 * Writes a DurationAndProgressViewState into the player binding. render updates the progress bar's
 * total and position, then the position and remaining-time labels, then the bar's accessibility
 * description. For Loading and Empty, the bar and labels keep whatever they last showed, and only
 * the content description is cleared. The renderer holds no state, so each call depends only on
 * the state it is given.
 */
package player.progress

import app.datetime.DateUtils2
import com.galdemex.evroren.storytelui.R
import javax.inject.Inject
import timber.log.Timber
import ui.binding2.PlayerBinding

class DurationAndProgressRenderer @Inject constructor() {
    fun render(
        binding: PlayerBinding,
        durationAndProgressViewState: DurationAndProgressViewState
    ) {
        Timber.e("render durationAndProgressViewState $durationAndProgressViewState")
        // set the total duration before the position-dependent updates
        updateDuration(binding, durationAndProgressViewState)
        updateTimeLabels(binding, durationAndProgressViewState)
    }

    private fun updateTimeLabels(
        playerBinding: PlayerBinding,
        durationAndProgressViewState: DurationAndProgressViewState
    ) {
        if (durationAndProgressViewState is DurationAndProgressViewState.Success) {
            val durationLeft =
                durationAndProgressViewState.consumableDurationInMillis - durationAndProgressViewState.currentProgressInMillis
            // A negative remainder happens when the position is past the duration, for example an
            // unclamped drag, or when the duration is 0. In that case both labels keep their
            // previous text. The content description below is still updated.
            if (durationLeft >= 0) {
                val durationLeftText =
                    DateUtils2.formatDuration(durationLeft)
                val positionText =
                    DateUtils2.formatDuration(durationAndProgressViewState.currentProgressInMillis)

                playerBinding.durationLeftText.text = durationLeftText
                playerBinding.positionText.text = positionText
            }
        }
        updateContentDescription(playerBinding, durationAndProgressViewState)
    }

    private fun updateDuration(
        playerBinding: PlayerBinding,
        durationAndProgressViewState: DurationAndProgressViewState
    ) {
        if (durationAndProgressViewState is DurationAndProgressViewState.Success) {
            // A duration of 0 or less skips the bar entirely, so even a valid position is not
            // pushed to it.
            if (durationAndProgressViewState.consumableDurationInMillis > 0) {
                playerBinding.audioProgressBar.setTotalDurationInMillis(durationAndProgressViewState.consumableDurationInMillis)

                if (durationAndProgressViewState.currentProgressInMillis >= 0) {
                    playerBinding.audioProgressBar.setCurrentPositionInMillis(durationAndProgressViewState.currentProgressInMillis)
                }
            }
        }
    }

    private fun updateContentDescription(
        playerBinding: PlayerBinding,
        durationAndProgressViewState: DurationAndProgressViewState
    ) {
        // The description is built from the formatted position, the formatted remaining time
        // (which may be negative here, since nothing checks it) and the percent string, using
        // R.string.cd_progress.
        if (durationAndProgressViewState is DurationAndProgressViewState.Success) {
            val durationLeft =
                durationAndProgressViewState.consumableDurationInMillis - durationAndProgressViewState.currentProgressInMillis
            val percent = calculatePercent(
                durationAndProgressViewState.consumableDurationInMillis,
                durationAndProgressViewState.currentProgressInMillis
            )
            val position =
                DateUtils2.formatDuration(durationAndProgressViewState.currentProgressInMillis)
            Timber.e(
                "duration ${durationAndProgressViewState
                    .consumableDurationInMillis} currentPosition ${durationAndProgressViewState.currentProgressInMillis} percent $percent"
            )
            playerBinding.audioProgressBar.contentDescription =
                playerBinding.audioProgressBar.context.getString(
                    R.string.cd_progress, position,
                    DateUtils2.formatDuration(
                        durationLeft
                    ),
                    percent
                )
        } else {
            playerBinding.audioProgressBar.contentDescription = null
        }
    }

    private fun calculatePercent(duration: Long, currentPosition: Long): String {
        // Integer math truncates. For example, 45000 of 180000 gives 4500000 / 180000 = 25, and
        // 1799 of 180000 gives 0. A position past the duration yields more than 100. A position or
        // duration of 0 or less gives 0.
        var percent = if (currentPosition > 0 && duration > 0) {
            (currentPosition * 100 / duration).toInt()
        } else {
            0
        }
        return percent.toString()
    }
}
