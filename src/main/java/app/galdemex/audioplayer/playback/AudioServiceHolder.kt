package app.galdemex.audioplayer.playback

import app.galdemex.audioplayer.service.AudioService

class AudioServiceHolder(private val service: AudioService) {
    /**
     * Asks the service on every call, so it always returns the player that is current at that
     * moment.
     */
    fun getPlaybackSession(): AudioPlayer {
        return service.audioServiceHandler.player
    }

    /** The same player for callers that handle a service without one. */
    val playbackSession: AudioPlayer?
        @JvmName("playbackSessionOrNull") get() = service.audioServiceHandler.player
}
