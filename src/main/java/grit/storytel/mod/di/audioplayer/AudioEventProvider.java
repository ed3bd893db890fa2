/*
 * Supplies an AudioPlayerStringProvider from the held AudioPlayerModule, which needs no other
 * inputs.
 */
package grit.storytel.mod.di.audioplayer;

import audiostrings.AudioPlayerStringProvider;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AudioEventProvider implements Provider<AudioPlayerStringProvider> {
  private final AudioPlayerModule module;

  public AudioEventProvider(AudioPlayerModule module) {
    this.module = module;
  }

  @Override
  public AudioPlayerStringProvider get() {
    return provideAudioEvents(module);
  }

  public static AudioPlayerStringProvider provideAudioEvents(AudioPlayerModule instance) {
    // A null from provideAudioPlayerStringProvider raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioPlayerStringProvider());
  }
}
