/*
 * Registers PlaybackSpeedDialogFragmentViewModel in Hilt's ViewModel map under its fully qualified
 * class name, so the Hilt factory can build it on request.
 */
package com.galdemex.evroren.storytelui.newplaybackspeed;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class PlaybackSpeedViewModelModule {
  private PlaybackSpeedViewModelModule() {
  }

  /**
   * The string key equals the name that PlaybackSpeedViewModelNameModule adds to the key set; keep
   * the two identical.
   */
  @IntoMap
  @StringKey("com.galdemex.evroren.storytelui.newplaybackspeed.PlaybackSpeedDialogFragmentViewModel")
  @HiltViewModelMap
  @Binds
  public abstract ViewModel bindPlaybackSpeedViewModel(PlaybackSpeedDialogFragmentViewModel
      viewmodel);
}
