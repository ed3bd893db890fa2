package app.position

/**
 * Playback events of the audio player, as PlaybackSetup gathers them from the service.
 */
interface AudioPlayerEvents
