/*
 * Supplies an AudioSettingsStore through provideAudioSettingsRepository on the held module,
 * combining a Context, an AudioSettingsRemoteConfigProvider and a PlaybackSpeedProvider. get
 * resolves those three at call time and hands them to the static factory.
 */
package grit.storytel.mod.di.audioplayer;

import android.content.Context;

import app.audio.settings.AudioSettingsRemoteConfigProvider;
import app.audio.settings.AudioSettingsStore;
import app.audio.settings.PlaybackSpeedProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioPlayerProvider implements Provider<AudioSettingsStore> {
  private final AudioPlayerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AudioSettingsRemoteConfigProvider> audioSettingsRemoteConfigProvider;

  /**
   * Provider wrapping a PlaybackSpeedProvider dependency; it is unwrapped once for each get.
   */
  private final Provider<PlaybackSpeedProvider> playbackSpeedProviderProvider;

  public AudioPlayerProvider(AudioPlayerModule module, Provider<Context> contextProvider,
      Provider<AudioSettingsRemoteConfigProvider> audioSettingsRemoteConfigProvider,
      Provider<PlaybackSpeedProvider> playbackSpeedProviderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.audioSettingsRemoteConfigProvider = audioSettingsRemoteConfigProvider;
    this.playbackSpeedProviderProvider = playbackSpeedProviderProvider;
  }

  @Override
  public AudioSettingsStore get() {
    // The argument order matches providePlayer's parameters: context, remote config, playback
    // speed.
    return providePlayer(module, contextProvider.get(), audioSettingsRemoteConfigProvider.get(), playbackSpeedProviderProvider.get());
  }

  public static AudioSettingsStore providePlayer(AudioPlayerModule instance, Context context,
      AudioSettingsRemoteConfigProvider audioSettingsRemoteConfigProvider,
      PlaybackSpeedProvider playbackSpeedProvider) {
    // A null store from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioSettingsRepository(context, audioSettingsRemoteConfigProvider, playbackSpeedProvider));
  }
}
