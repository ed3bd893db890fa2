/*
 * Logs each duration-and-progress view state through Timber, then has the fragment's duration
 * renderer draw it onto the player binding.
 */
package com.galdemex.evroren.storytelui.player

import player.progress.DurationAndProgressViewState
import ui.binding2.PlayerBinding
import timber.log.Timber

internal fun PlayerFragment.renderDurationProgress(
    playerBinding: PlayerBinding,
    viewState: DurationAndProgressViewState,
) {
    Timber.d("consumableDurationAndProgressViewState $viewState")

    durationViewStateRenderer.render(playerBinding, viewState)
}
