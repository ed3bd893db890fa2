/*
 * Composes the circular action buttons from the view model's action-button flow and draws nothing
 * until a value arrives. Each click goes to the handler's circular-button listener with muteSound
 * set to true. The audiobook and e-book clicks pass their button's action, and the main-action
 * click calls onMainActionClick.
 */
package com.galdemex.vellenex.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import vellenex.CircularButtons

class RenderContent(private val handler: TrailerHandler) {

    @Composable
    fun invoke() {
        // collectAsState starts at null, so the first composition is empty; it recomposes once the
        // flow emits.
        val actionButtons =
            TrailerHandler.getTrailerViewModel(handler).actionButtons()
                .collectAsState(initial = null)
        // Copying the state into a local lets the null check smart-cast it, and the click lambdas
        // use that same value.
        val textActionButtons = actionButtons.value

        if (textActionButtons != null) {
            CircularButtons(
                mainActionButton = null,
                buttons = textActionButtons,
                onClickAudioBook = {
                    TrailerHandler.getOnCircularButtonClickListener(handler)
                        .updateMuteDescription(
                            textActionButtons.getABookActionButtonView().getAction(),
                            muteSound = true
                        )
                },
                onClickEBook = {
                    TrailerHandler.getOnCircularButtonClickListener(handler)
                        .updateMuteDescription(
                            textActionButtons.getEBookActionButtonView().getAction(),
                            muteSound = true
                        )
                },
                onClickMainAction = {
                    TrailerHandler.getOnCircularButtonClickListener(handler)
                        .onMainActionClick(muteSound = true)
                }
            )
        }
    }
}
