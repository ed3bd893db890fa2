/*
 * Maps each VelleNexEvent to playback and status-bar work on the handler. Loading stops a playing
 * preview. Refreshing and Ready update the status bar when the player is ready. Closed shows the
 * trailer. Failed dismisses the sound tutorial and pauses it later. Idle requests audio focus and
 * sets the volume from the sound setting.
 */
package com.galdemex.vellenex.utils

import com.galdemex.vellenex.viewmodels.VelleNexEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

class VelleNexEventObserver(private val handler: TrailerHandler) {
    suspend fun onEvent(event: VelleNexEvent) {
        when (event) {
            is VelleNexEvent.Loading -> {
                if (TrailerHandler.getTrailerViewModel(handler).isVideoPlaying()) {
                    TrailerHandler.getPreviewAudioBook(handler)?.release()
                    // The ?. chain skips stopping when there is no media controller or transport
                    // controls, and the playing flag is still cleared.
                    TrailerHandler.getMediaBrowserConnector(handler).mediaController?.transportControls?.stop()
                    TrailerHandler.getTrailerViewModel(handler).setVideoPlaying(false)
                }
            }

            is VelleNexEvent.Refreshing -> {
                // isPlayerReady is compared with true, so a null result skips both the status-bar
                // update and prepare.
                if (TrailerHandler.getTrailerViewModel(handler).isPlayerReady() == true) {
                    TrailerHandler.onStatusBarUpdate(
                        handler,
                        TrailerHandler.getFragment(handler).activity,
                        transparent = false
                    )
                    TrailerHandler.getTrailerViewModel(handler).getPlayer()?.prepare()
                }
            }

            is VelleNexEvent.Closed -> {
                TrailerHandler.showTrailerAfterLayout(handler)
            }

            is VelleNexEvent.Ready -> {
                if (TrailerHandler.getTrailerViewModel(handler).isPlayerReady() == true) {
                    TrailerHandler.onStatusBarUpdate(
                        handler,
                        TrailerHandler.getFragment(handler).activity,
                        transparent = true
                    )
                }
            }

            is VelleNexEvent.Failed -> {
                // Only an explicit false returns early, so a null readiness goes on to the
                // tutorial steps.
                if (TrailerHandler.getTrailerViewModel(handler).isPlayerReady() == false) {
                    return
                }

                TrailerHandler.dismissSoundTutorial(handler)

                // Wait six seconds before pausing for the sound tutorial
                delay(6000L)
                TrailerHandler.onSoundTutorialPause(handler)
            }

            is VelleNexEvent.Idle -> {
                TrailerHandler.onRequestAudioFocus(handler)

                val isPlaying =
                    TrailerHandler.getTrailerViewModel(handler).soundEnabled().first()
                TrailerHandler.updateVolumeState(handler, isPlaying)
            }
        }
    }
}
