/*
 * Dagger module that binds the two audio settings interfaces: playback speed comes from the
 * per-consumable speed preferences, and the enabled flag comes from StoreSettings.
 */
package app.audiosettings.di

import app.audio.settings.AudioSettingsRemoteConfigProvider
import app.audio.settings.PlaybackSpeedProvider
import dagger.Module
import dagger.Provides
import playback.speed.CustomPlaybackSpeedPreferences
import store.viewmodel.StoreSettings

@Module
class AudioSettingsModule {

    @Provides
    fun providePlaybackSpeedProvider(
        customPlaybackSpeedPreferences: CustomPlaybackSpeedPreferences
    ): PlaybackSpeedProvider = AudioSettingsProviderImpl(customPlaybackSpeedPreferences)

    /**
     * The parameter is typed StoreSettings despite its name, and the bound provider reads only its
     * isRefreshing state.
     */
    @Provides
    fun provideRemoteConfigProvider(
        firebaseRemoteConfigRepository: StoreSettings
    ): AudioSettingsRemoteConfigProvider = RemoteConfigFlagProvider(firebaseRemoteConfigRepository)

}
