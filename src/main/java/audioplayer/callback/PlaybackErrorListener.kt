/*
 * Callback for reporting a consumable's playback failure, with a possibly null error, and judging
 * whether error codes are retryable.
 */
package audioplayer.callback

import app.galdemex.audioplayer.service.PlaybackError
import com.galdemex.base.models.consumable.ConsumableIds

interface PlaybackErrorListener {
    fun onPlaybackError(consumableIds: ConsumableIds, playbackError: PlaybackError?)

    fun isRetryableError(errorCode: Int): Boolean
}
