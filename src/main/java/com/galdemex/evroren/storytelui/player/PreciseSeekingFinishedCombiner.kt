/*
 * Supplies a suspend combine function that only pairs the precise seeking data with the
 * finished-flow state, in that order.
 */
package com.galdemex.evroren.storytelui.player

import com.galdemex.evroren.storytelui.player.finishedbook.FinishedFlowUiState
import player.preciseseek.PreciseSeekingDataHolder

internal val preciseSeekingAndFinished:
    suspend (
        PreciseSeekingDataHolder,
        FinishedFlowUiState
    ) -> Pair<PreciseSeekingDataHolder, FinishedFlowUiState> =
    ::Pair
