/*
 * Hides the player's content layout while mixture mode is on and shows it otherwise.
 */
package evroren.mixturemode.di

import androidx.core.view.isVisible
import javax.inject.Inject
import ui.binding2.PlayerBinding

class MixtureModeViewRenderer @Inject constructor() {

    fun render(binding: PlayerBinding, viewState: MixtureModeViewState) {
        with (binding) {
            contentLayout.isVisible = viewState.mixtureModeOn.not()
        }
    }
}
