/*
 * Logs each sleep timer view state, then renders it with the compose state used as the snackbar
 * host.
 */
package com.galdemex.evroren.storytelui.player

import androidx.lifecycle.lifecycleScope
import ui.binding2.PlayerBinding
import timber.log.Timber

internal fun PlayerFragment.renderSleepTimerViewState(
    playerBinding: PlayerBinding,
    viewState: PlayerSleepTimerViewState,
) {
    Timber.d("sleepTimerViewState $viewState")
    sleepTimerViewRenderer.render(
        binding = playerBinding,
        snackbarHostState = composeState,
        viewState = viewState,
        coroutineScope = lifecycleScope,
    )
}
