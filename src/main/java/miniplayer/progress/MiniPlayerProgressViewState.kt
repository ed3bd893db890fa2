/*
 * Turns a progress resource into what the mini player shows: a percentage for a progress bar and a
 * localized status text. The resource's loading and error states take priority over its data.
 * Otherwise the BookProgress subtype picks the text.
 */
package miniplayer.progress

import android.content.Context
import audio.progress.PlayerAudioPlaybackState
import com.teltelix.epub.reader.R
import com.galdemex.base.models.network.Resource
import com.galdemex.base.ui.R as UiR
import app.datetime.DateUtils2
import java.math.BigDecimal
import java.math.RoundingMode
import progress.BookProgress
import timber.log.Timber

data class MiniPlayerProgressViewState(
    val consumablePlayerProgressResource: Resource<BookProgress>
) {
    /**
     * Audio progress is position over duration as a percentage, for example 30000 of 120000 ms
     * gives 25f. Missing or other progress gives 0f.
     */
    val progress: Float
        get() = when (val progressState = consumablePlayerProgressResource.data) {
            is BookProgress.AudioBookProgress -> getPercentage(progressState)
            is BookProgress.EBookProgress -> progressState.totalPercentage
            else -> 0f
        }

    fun getProgressText(context: Context): String {
        // Loading is checked before error, so a resource flagged as both shows the loading text.
        if (consumablePlayerProgressResource.isLoading) {
            return context.getString(R.string.epub_reader_loading_book)
        }

        if (consumablePlayerProgressResource.isError) {
            return context.getString(UiR.string.error_something_went_wrong)
        }

        // E-book percentages are rounded half up to one decimal before the sign is added, for
        // example 12.25 becomes "12.3%".
        return when (val progressState = consumablePlayerProgressResource.data) {
            is BookProgress.AudioBookProgress -> {
                if (progressState.playerAudioPlaybackState is PlayerAudioPlaybackState.Loading) {
                    context.getString(R.string.epub_reader_loading_book)
                } else {
                    Timber.d("currentPositionInMillis: %s", progressState.currentPositionInMillis)
                    // Time left is duration minus position, for example 600000 − 150000 = 450000
                    // ms, formatted by DateUtils2.formatDuration.
                    val timeLeftInMillis = progressState.totalDurationInMillis - progressState.currentPositionInMillis
                    context.getString(UiR.string.time_left_in_book, DateUtils2.formatDuration(timeLeftInMillis))
                }
            }
            is BookProgress.EBookProgress -> BigDecimal(progressState.totalPercentage.toDouble()).setScale(1, RoundingMode.HALF_UP).toString() + "%"
            BookProgress.NoProgress -> "Unknown progress"
            BookProgress.EmptyProgress -> context.getString(UiR.string.miniplayer_click_to_read)
            // With no data, and neither loading nor error, the text is empty.
            null -> ""
        }
    }
}
