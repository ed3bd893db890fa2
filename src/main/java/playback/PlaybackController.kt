package playback

import app.galdemex.audioplayer.playback.PlaybackMetadata

/**
 * Loads, starts and changes speed of a consumable by id; only the calls that report errors, seek
 * or stop are not suspending.
 */
interface PlaybackController {
  suspend fun loadBook(consumableId: String)
  suspend fun startPlayback(consumableId: String, isCarModeOn: Boolean)
  suspend fun setPlaybackSpeed(consumableId: String, playbackSpeed: Float, playbackSpeedType: String)
  suspend fun saveProgress(isConnected: Boolean, audioPosition: Long, consumableId: String)
  suspend fun play(mediaId: String, currentBookTypeInPlayer: Int, isCarModeOn: Boolean)
  fun notifyConsumableChanged(consumableId: String, bookIsDownloaded: Boolean)
  fun onError(e: Exception, metaData: PlaybackMetadata)
  fun seekTo(position: Long)
  fun stop()
}
