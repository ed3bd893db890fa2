/*
 * Renders a sleep timer view state onto the player's bound views: it picks the on or off timer
 * icon and shows or clears the remaining time text. When the state marks the timer as just set, it
 * launches a coroutine that shows a snackbar message.
 */
package com.galdemex.evroren.storytelui.player

import androidx.compose.material.SnackbarHostState
import com.galdemex.evroren.storytelui.R
import com.galdemex.base.ui.R as BaseR
import ui.binding2.PlayerBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PlayerSleepTimerViewRenderer @Inject constructor() {
    fun render(
        binding: PlayerBinding,
        snackbarHostState: SnackbarHostState?,
        viewState: PlayerSleepTimerViewState,
        coroutineScope: CoroutineScope?,

        ) {
        binding.sleepTimerImage.setImageResource(
            when (viewState.isSleepTimerOn) {
                true -> R.drawable.ic_sleep_timer_on
                else -> R.drawable.ic_sleep_timer_off
            }

        )

        when (viewState.isSleepTimerOn) {
            true -> {
                // An empty remainingTime keeps the previous text while the timer is on instead of
                // blanking it.
                if (viewState.remainingTime.isNotEmpty())
                    binding.sleepTimerText.text = viewState.remainingTime
            }

            else -> binding.sleepTimerText.setText("")
        }

        if (viewState.isSleepTimerFirstSet) {
            // If the scope or the host state is null, no snackbar is shown.
            coroutineScope?.launch {
                snackbarHostState?.showSnackbar(binding.root.context.getString(BaseR.string.message_sleep_timer_started))
            }
        }
    }
}
