/*
 * Logs the precise seeking data paired with the finished-flow UI state, then passes that pair to
 * the fragment's precise seeking renderer.
 */
package com.galdemex.evroren.storytelui.player

import com.galdemex.evroren.storytelui.player.finishedbook.FinishedFlowUiState
import player.preciseseek.PreciseSeekingDataHolder
import ui.binding2.PlayerBinding
import timber.log.Timber

internal fun PlayerFragment.renderPreciseSeeking(
    playerBinding: PlayerBinding,
    preciseSeekingData: Pair<PreciseSeekingDataHolder, FinishedFlowUiState>,
) {
    Timber.d("preciseSeekingState $preciseSeekingData")
    preciseSeekingViewRenderer.bind(playerBinding, preciseSeekingData)
}
