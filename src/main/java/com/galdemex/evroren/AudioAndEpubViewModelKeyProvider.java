package com.galdemex.evroren;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AudioAndEpubViewModelKeyProvider implements Provider<String> {
  /**
   * Returns the encoded form of the key, not the raw class name. Anything compared against it must
   * use the same encoding.
   */
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(AudioAndEpubViewModelKeyModule.provideViewModelKey());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
