/*
 * Supplies an EncryptedFileStore made from a String by the module's provideAppInstallationInfo.
 */
package grit.storytel.mod.di.audioplayer;

import app.crypto.EncryptedFileStore;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AudioSourceProvider implements Provider<EncryptedFileStore> {
  private final AudioPlayerModule module;

  /**
   * Provider of a plain String with no qualifier in this class, so the component's wiring decides
   * which String arrives here.
   */
  private final Provider<String> audioInstallationIdProvider;

  public AudioSourceProvider(AudioPlayerModule module,
      Provider<String> audioInstallationIdProvider) {
    this.module = module;
    this.audioInstallationIdProvider = audioInstallationIdProvider;
  }

  @Override
  public EncryptedFileStore get() {
    return provideAudioSource(module, audioInstallationIdProvider.get());
  }

  public static EncryptedFileStore provideAudioSource(AudioPlayerModule instance,
      String audioInstallationId) {
    // A null store from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAppInstallationInfo(audioInstallationId));
  }
}
