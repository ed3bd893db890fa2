package com.galdemex.evroren;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AudioAndEpubViewModelKeyProvider implements Provider<String> {
  /**
   * Returns the raw class name from the module, checked for null.
   */
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(AudioAndEpubViewModelKeyModule.provideViewModelKey());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
