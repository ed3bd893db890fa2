/*
 * Adds PlaybackSpeedDialogFragmentViewModel's class name to Hilt's view model key set through a
 * static provider, so no module instance is needed.
 */
package com.galdemex.evroren.storytelui.newplaybackspeed;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
public final class PlaybackSpeedViewModelNameModule {
  private PlaybackSpeedViewModelNameModule() {
  }

  @IntoSet
  @HiltViewModelMap.KeySet
  @Provides
  public static String provideViewModelClassName() {
    return "com.galdemex.evroren.storytelui.newplaybackspeed.PlaybackSpeedDialogFragmentViewModel";
  }
}
