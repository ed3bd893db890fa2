package playback

import app.galdemex.audioplayer.playback.PlaybackMetadata

/**
 * Sends the audio player's analytics events (Android Auto, Chromecast, playback speed) and records
 * playback errors; only the error, Android Auto connect/disconnect and playlist calls are not
 * suspending.
 */
interface AudioAnalytics {
  suspend fun trackPlayFromBeginning(consumableId: String)
  suspend fun trackAndroidAutoPlaylistItemResumed(consumableId: String, isCarModeOn: Boolean)
  suspend fun trackPlaybackSpeedChanged(consumableId: String, playbackSpeed: Float, playbackSpeedType: String)
  suspend fun trackChromecastConnectionChanged(isConnected: Boolean, audioPosition: Long, consumableId: String)
  suspend fun trackAndroidAutoPlaylistItem(mediaId: String, currentBookTypeInPlayer: Int, isCarModeOn: Boolean)
  fun trackAndroidAutoPlaylist(playlistId: String, isAAOpened: Boolean)
  fun onError(e: Exception, metaData: PlaybackMetadata)
  fun trackAndroidAutoDisconnected(elapsedSinceConnectedMs: Long)
  fun trackAndroidAutoConnected()
}
