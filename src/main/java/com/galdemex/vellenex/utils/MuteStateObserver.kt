/*
 * Forwards each mute change to the handler, updating the volume first and then the mute state.
 */
package com.galdemex.vellenex.utils

class MuteStateObserver(val handler: TrailerHandler) {
    suspend fun onMuteChanged(isMuted: Boolean) {
        TrailerHandler.updateVolumeState(handler, isMuted)
        TrailerHandler.updateMuteState(handler, isMuted)
    }
}
