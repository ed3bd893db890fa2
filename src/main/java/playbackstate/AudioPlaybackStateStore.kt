package playbackstate

/**
 * The audio player's shared playback state store; AudioPlayerModule provides one per application.
 */
class AudioPlaybackStateStore
