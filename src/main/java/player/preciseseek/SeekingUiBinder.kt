/*
 * Applies precise-seeking state to the player screen. bind takes a pair of seeking data and
 * finished-book rating state, first toggling views by SeekingState and SeekSource, then writing
 * the seek type and offset labels. Control elevation goes to 1 while seeking from buttons or after
 * a seek completes. It drops to 0 when idle, unless the rating UI is showing. No state is kept
 * between calls, but states that skip a view leave it as the last call set it.
 */
package player.preciseseek

import android.content.Context
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.isVisible
import app.datetime.DateUtils2
import com.galdemex.evroren.storytelui.R
import com.galdemex.evroren.storytelui.player.finishedbook.FinishedFlowUiState
import com.galdemex.base.util.hide
import com.galdemex.base.util.makeInvisible
import com.galdemex.base.util.show
import seek.SeekAccuracy
import seek.SeekSource
import timber.log.Timber
import ui.binding2.PlayerBinding
import javax.inject.Inject
import kotlin.math.absoluteValue

class SeekingUiBinder
    @Inject
    constructor() {
        // Lifts the playback controls together so they share one translationZ; devicesLayout is
        // optional in the binding and is skipped when absent.
        private fun setElevation(
            binding: PlayerBinding,
            elevation: Float,
        ) {
            binding.playbackSpeedText.translationZ = elevation
            binding.backwardsImage.translationZ = elevation
            binding.playPauseImage.translationZ = elevation
            binding.bufferingIndicator.translationZ = elevation
            binding.forwardsImage.translationZ = elevation
            binding.sleepTimerImage.translationZ = elevation
            binding.sleepTimerText.translationZ = elevation
            binding.devicesLayout?.translationZ = elevation
        }

        // Sign is chosen before formatting the absolute value, so -5000 gives "-" plus the
        // formatted 5000, and zero counts as "+".
        private fun formatSeekOffset(seekOffset: Long) =
            buildString {
                if (seekOffset < 0) append("-") else append("+")
                append(
                    DateUtils2
                        .formatDuration(seekOffset.absoluteValue),
                )
            }

        // NONE and NORMAL deliberately share the "normal" label.
        private fun seekTypeLabel(
            seekType: SeekAccuracy,
            context: Context,
        ) = when (seekType) {
            SeekAccuracy.NONE -> context.getString(R.string.precise_seeking_type_normal)
            SeekAccuracy.NORMAL -> context.getString(R.string.precise_seeking_type_normal)
            SeekAccuracy.ACCURATE -> context.getString(R.string.precise_seeking_type_accurate)
            SeekAccuracy.EXACT -> context.getString(R.string.precise_seeking_type_exact)
        }

        private fun updateScreenVisibility(
            binding: PlayerBinding,
            combinedUiState: Pair<PreciseSeekingDataHolder, FinishedFlowUiState>,
        ) {
            val dataHolder = combinedUiState.first
            val ratingUiState = combinedUiState.second

            Timber.d("updateScreenVisibilityState $dataHolder")

            // Hidden on every call, whatever the seeking state.
            binding.finishedBookBackground?.isVisible = false
            when (dataHolder.preciseSeekingState) {
                SeekingState.IDLE -> {
                    binding.seekingClickView.hide()
                    binding.undoSeekingButton.hide()
                    binding.fadeOutLayer.hide()
                    binding.preciseSeekTypeText.hide()
                    binding.infoPullDownText.hide()
                    binding.totalSeekDurationText.hide()
                    binding.chaptersBookmarkButtonsLayout.show()

                    // Elevation is kept while the rating UI shows.
                    if (!ratingUiState.shouldShow) {
                        setElevation(binding, 0F)
                    }
                    binding.composeView.translationZ = 0f
                    binding.coverImage.isClickable = true
                }

                // Only cover clicks are disabled here; all other views keep what the previous
                // state set.
                SeekingState.STARTED -> {
                    binding.coverImage.isClickable = false
                }

                SeekingState.SEEKING -> {
                    binding.fadeOutLayer.show()
                    binding.totalSeekDurationText.show()
                    binding.chaptersBookmarkButtonsLayout.makeInvisible()
                    binding.seekingClickView.hide()
                    // Resetting to 0 first means a SEEKBAR seek ends at 0, while the button
                    // sources below raise it to 1.
                    setElevation(binding, 0F)

                    when (dataHolder.seekingFrom) {
                        SeekSource.SEEKBAR -> {
                            binding.infoPullDownText.show()
                            binding.preciseSeekTypeText.show()
                            binding.undoSeekingButton.hide()
                        }

                        // Unlike long press, the undo button is left untouched, so it stays
                        // visible if a previous COMPLETED showed it.
                        SeekSource.BUTTONS -> {
                            setElevation(binding, 1F)
                            binding.infoPullDownText.makeInvisible()
                            binding.preciseSeekTypeText.makeInvisible()
                        }

                        SeekSource.BUTTON_LONG_PRESS -> {
                            setElevation(binding, 1F)
                            binding.infoPullDownText.makeInvisible()
                            binding.preciseSeekTypeText.makeInvisible()
                            binding.undoSeekingButton.hide()
                        }

                        else -> {
                        }
                    }
                }

                SeekingState.COMPLETED -> {
                    binding.infoPullDownText.makeInvisible()
                    binding.preciseSeekTypeText.makeInvisible()
                    binding.undoSeekingButton.show()
                    binding.seekingClickView.show()
                    binding.chaptersBookmarkButtonsLayout.show()
                    setElevation(binding, 1F)
                    // devicesLayout was just set to 1, so composeView lands at 2, above the
                    // controls; without devicesLayout, composeView keeps its earlier translationZ.
                    binding.devicesLayout?.let {
                        binding.composeView.translationZ = it.translationZ + 1
                    }

                    // notify accessibility services about the audio progress bar
                    binding.audioProgressBar.sendAccessibilityEvent(
                        AccessibilityNodeInfo.ACTION_SELECT,
                    )
                }
            }
        }

        private fun updateLabels(
            binding: PlayerBinding,
            dataHolder: PreciseSeekingDataHolder,
        ) {
            binding.preciseSeekTypeText.text =
                seekTypeLabel(dataHolder.preciseType, binding.root.context)
            binding.totalSeekDurationText.text =
                formatSeekOffset(dataHolder.seekDifferenceInMillis)
        }

        // Visibility is applied before labels, and labels are rewritten even when their views are
        // hidden.
        fun bind(
            binding: PlayerBinding,
            combinedUiState: Pair<PreciseSeekingDataHolder, FinishedFlowUiState>,
        ) {
            updateScreenVisibility(binding, combinedUiState)
            updateLabels(binding, combinedUiState.first)
        }
    }
