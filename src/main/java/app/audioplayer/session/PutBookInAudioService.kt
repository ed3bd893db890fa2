/*
 * Carries one play request from MediaBrowserConnection.requestPlay: which consumables to load and
 * how to start.
 */
package app.audioplayer.session

import util2.OncePerPeriod
import app.galdemex.audioplayer.playback.ConsumableIds2

data class PutBookInAudioService(
    val consumableIds: ConsumableIds2,
    val playWhenReady: Boolean,
    val playFromBeginning: Boolean
) : OncePerPeriod()
