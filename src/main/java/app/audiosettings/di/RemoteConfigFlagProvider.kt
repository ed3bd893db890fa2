/*
 * Reports the audio settings flag as StoreSettings.isRefreshing(), read fresh on each call with no
 * caching.
 */
package app.audiosettings.di

import app.audio.settings.AudioSettingsRemoteConfigProvider
import store.viewmodel.StoreSettings

class RemoteConfigFlagProvider(
    private val firebaseRemoteConfigRepository: StoreSettings
) : AudioSettingsRemoteConfigProvider {
    override fun isEnabled() = firebaseRemoteConfigRepository.isRefreshing()
}
