package com.galdemex.evroren;

import dagger.Module;
import dagger.Provides;

@Module
public
final class AudioAndEpubViewModelKeyModule {
  private AudioAndEpubViewModelKeyModule() {
  }

  /**
   * This string is the fully qualified name of AudioAndEpubViewModel. It has to change whenever
   * that class is renamed or moved.
   */
  @Provides
  public static String provideViewModelKey() {
    return "com.galdemex.evroren.AudioAndEpubViewModel";
  }
}
