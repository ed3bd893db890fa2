package offlineaudio

/**
 * Where the player finds the books that are stored for offline listening. Its callers only hand it
 * on; the binding is made in the app's audio player module.
 */
interface OfflineAudioSourceProvider
