/*
 * Suspending speed lookup per consumable; AudioSettingsStore turns null results into 1.0.
 */
package app.audio.settings

interface PlaybackSpeedProvider {
    suspend fun fetchPlaybackSpeed(consumableId: String): Float?
}
