/*
 * Composes the finished-book overlay from two fragment streams: the finished-book flow state and
 * the precise-seeking playback state. Both are collected as Compose state, so each emission
 * recomposes and re-runs the show/hide decision, which also sets the binding's elevation on every
 * pass.
 */
package com.galdemex.evroren.storytelui.player

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import ui.binding2.PlayerBinding
import com.galdemex.evroren.storytelui.player.finishedbook.BookFinishedOverlay
import com.galdemex.evroren.storytelui.player.finishedbook.FinishedBookVariant
import com.galdemex.evroren.storytelui.player.finishedbook.FinishedFlowUiState
import timber.log.Timber

internal class FinishedBookOverlayContent(
    private val fragment: PlayerFragment,
    private val binding: PlayerBinding,
) {

    @Composable
    internal fun composeOverlay() {
        // Starts from a default FinishedFlowUiState until the ViewModel's flow emits.
        val flowUiState by fragment.finishedBookViewModel.state
            .collectAsState(initial = FinishedFlowUiState())
        // collectAsState without an initial value takes the flow's current value as its start.
        val playerBookState by fragment.playerViewModel.observePreciseSeekingState()
            .collectAsState()

        // The overlay appears only while precise seeking is idle; any other seeking state hides
        // it.
        val isIdleState = playerBookState.preciseSeekingState.isIdle()

        // Text and action are derived from the variant on every recomposition, even when the
        // overlay stays hidden.
        val textRes = fragment.finishedBookViewRenderer.getVariantTextRes(flowUiState.flowVariant)
        val action = fragment.createFinishedBookAction(flowUiState.flowVariant)

        // The control group and non-idle playback skip the overlay and reset the binding's
        // elevation.
        if (flowUiState.flowVariant != FinishedBookVariant.CONTROL_GROUP &&
            isIdleState
        ) {
            if (flowUiState.shouldShow) {
                Timber.d("Showing finished book overlay.")
                // Keyed on Unit, logShown runs once each time this branch enters composition;
                // hiding and showing again logs a second time.
                LaunchedEffect(Unit) {
                    fragment.finishedBookViewModel.logShown()
                }
                BookFinishedOverlay(
                    onWriteReviewClick = OpenCreateReviewReference(fragment),
                    variantData = Pair(textRes, action),
                )
                // Elevation follows visibility: true only while the overlay is composed.
                fragment.finishedBookViewRenderer.setElevated(binding, true)
            } else {
                fragment.finishedBookViewRenderer.setElevated(binding, false)
            }
        } else {
            fragment.finishedBookViewRenderer.setElevated(binding, false)
        }
    }
}
