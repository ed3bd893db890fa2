/*
 * Reads the saved playback speed for one consumable and returns only the speed value.
 */
package app.audiosettings.di

import app.audio.settings.PlaybackSpeedProvider
import playback.speed.CustomPlaybackSpeedPreferences

class AudioSettingsProviderImpl(
    private val playbackSpeedPreferences: CustomPlaybackSpeedPreferences
): PlaybackSpeedProvider {
    override suspend fun fetchPlaybackSpeed(consumableId: String): Float? {
        val consumablePlaybackSpeedDto = playbackSpeedPreferences.getConsumablePlaybackSpeed(consumableId)
        // A consumable with no saved entry yields null, not a default speed.
        return consumablePlaybackSpeedDto?.playbackSpeed
    }
}
