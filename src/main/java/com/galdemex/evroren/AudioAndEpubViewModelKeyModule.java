/*
 * Adds the AudioAndEpubViewModel class name to Hilt's set of view model keys; the string must
 * match the @StringKey in AudioAndEpubViewModelModule.
 */
package com.galdemex.evroren;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
public
final class AudioAndEpubViewModelKeyModule {
  private AudioAndEpubViewModelKeyModule() {
  }

  @IntoSet
  @HiltViewModelMap.KeySet
  @Provides
  public static String provideViewModelKey() {
    return "com.galdemex.evroren.AudioAndEpubViewModel";
  }
}
