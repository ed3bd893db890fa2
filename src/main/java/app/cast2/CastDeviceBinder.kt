/*
 * Applies a CastViewState to the player binding. It sets the device name, or clears it when empty,
 * and shows or hides the name and the media route button together.
 */
package app.cast2

import android.view.View
import javax.inject.Inject
import ui.binding2.PlayerBinding

class CastDeviceBinder @Inject constructor() {

    fun bindCastState(
        binding: PlayerBinding,
        castViewState: CastViewState
    ) {
        if (castViewState.deviceName.isNotEmpty()) {
            binding.castDeviceName.text = castViewState.deviceName
        } else {
            binding.castDeviceName.text = ""
        }
        binding.castDeviceName.visibility =
            if (castViewState.isVisible) View.VISIBLE else View.GONE
        binding.mediaRouteButton.visibility =
            if (castViewState.isVisible) View.VISIBLE else View.GONE
    }
}
