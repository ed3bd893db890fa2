package com.galdemex.evroren;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds AudioAndEpubViewModel as a ViewModel. The private constructor reflects that the module is
 * never instantiated.
 */
@Module
public
abstract class AudioAndEpubViewModelModule {
  private AudioAndEpubViewModelModule() {
  }

  @Binds
  public abstract ViewModel bindViewModel(AudioAndEpubViewModel viewModel);
}
