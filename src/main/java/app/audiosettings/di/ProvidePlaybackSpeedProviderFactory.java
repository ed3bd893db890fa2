/*
 * A Dagger-style factory that builds a PlaybackSpeedProvider. Each get() call reads an
 * AudioSettingsModule and a CustomPlaybackSpeedPreferences from its two providers. It passes both
 * to the static providePlaybackSpeedProvider, which asks the module for the provider and throws if
 * the module returns null. The static method can also be called directly when a module and
 * preferences are already at hand.
 */
package app.audiosettings.di;

import app.audio.settings.PlaybackSpeedProvider;

import javax.inject.Provider;

import playback.speed.CustomPlaybackSpeedPreferences;

public final class ProvidePlaybackSpeedProviderFactory implements Provider {
  private final Provider<AudioSettingsModule> audioSettingsModuleProvider;

  private final Provider<CustomPlaybackSpeedPreferences> customPlaybackSpeedPreferencesProvider;

  public ProvidePlaybackSpeedProviderFactory(Provider<AudioSettingsModule> audioSettingsModuleProvider,
      Provider<CustomPlaybackSpeedPreferences> customPlaybackSpeedPreferencesProvider) {
    this.audioSettingsModuleProvider = audioSettingsModuleProvider;
    this.customPlaybackSpeedPreferencesProvider = customPlaybackSpeedPreferencesProvider;
  }

  @Override
  public PlaybackSpeedProvider get() {
    return providePlaybackSpeedProvider(audioSettingsModuleProvider.get(), customPlaybackSpeedPreferencesProvider.get());
  }

  public static PlaybackSpeedProvider providePlaybackSpeedProvider(
      AudioSettingsModule instance, CustomPlaybackSpeedPreferences customPlaybackSpeedPreferences) {
    // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePlaybackSpeedProvider(customPlaybackSpeedPreferences));
  }
}
