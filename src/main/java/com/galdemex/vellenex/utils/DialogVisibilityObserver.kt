/*
 * Pauses the trailer player when navigation reaches the "dialog" route, and resumes it at the next
 * other route only if this code paused it.
 */
package com.galdemex.vellenex.utils

import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Ref

class DialogVisibilityObserver(
    private val handler: TrailerHandler,
    private val pausedByDialog: Ref.BooleanRef
) {
    suspend fun onBackStackChanged(destination: NavBackStackEntry) {
        if (destination.destination.route == "dialog") {
            // The shared flag records that the pause came from here, so a player paused elsewhere
            // is not restarted.
            pausedByDialog.element = true
            TrailerHandler.getTrailerViewModel(handler).getPlayer()?.pause()
        } else if (pausedByDialog.element) {
            pausedByDialog.element = false
            TrailerHandler.getTrailerViewModel(handler).getPlayer()?.play()
        }
    }
}
