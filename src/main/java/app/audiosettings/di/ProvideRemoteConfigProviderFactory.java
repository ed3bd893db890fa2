/*
 * A Dagger-style factory that builds an AudioSettingsRemoteConfigProvider. Each get() call reads
 * an AudioSettingsModule and a StoreSettings from its providers and passes both to the static
 * provideRemoteConfigProvider. That method asks the module for the provider and throws if the
 * module returns null, so callers never receive null from it.
 */
package app.audiosettings.di;

import app.audio.settings.AudioSettingsRemoteConfigProvider;

import javax.inject.Provider;

import store.viewmodel.StoreSettings;

public final class ProvideRemoteConfigProviderFactory implements Provider {
  private final Provider<AudioSettingsModule> audioSettingsModuleProvider;

  private final Provider<StoreSettings> storeSettingsProvider;

  public ProvideRemoteConfigProviderFactory(Provider<AudioSettingsModule> audioSettingsModuleProvider,
      Provider<StoreSettings> storeSettingsProvider) {
    this.audioSettingsModuleProvider = audioSettingsModuleProvider;
    this.storeSettingsProvider = storeSettingsProvider;
  }

  @Override
  public AudioSettingsRemoteConfigProvider get() {
    return provideRemoteConfigProvider(audioSettingsModuleProvider.get(), storeSettingsProvider.get());
  }

  public static AudioSettingsRemoteConfigProvider provideRemoteConfigProvider(
      AudioSettingsModule instance, StoreSettings storeSettings) {
    // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigProvider(storeSettings));
  }
}
