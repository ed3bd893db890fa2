package com.galdemex.evroren.storytelui.newplaybackspeed;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PlaybackSpeedViewModelModule {
  private PlaybackSpeedViewModelModule() {
  }

  /**
   * Supplies PlaybackSpeedDialogFragmentViewModel wherever a ViewModel is requested from this
   * module.
   */
  @Binds
  public abstract ViewModel bindPlaybackSpeedViewModel(PlaybackSpeedDialogFragmentViewModel
      viewmodel);
}
