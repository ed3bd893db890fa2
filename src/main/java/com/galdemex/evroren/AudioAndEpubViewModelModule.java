/*
 * Binds AudioAndEpubViewModel into Hilt's view model map under its class name string, which must
 * equal the key in AudioAndEpubViewModelKeyModule; the private constructor blocks instances.
 */
package com.galdemex.evroren;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public
abstract class AudioAndEpubViewModelModule {
  private AudioAndEpubViewModelModule() {
  }

  @IntoMap
  @StringKey("com.galdemex.evroren.AudioAndEpubViewModel")
  @HiltViewModelMap
  @Binds
  public abstract ViewModel bindViewModel(AudioAndEpubViewModel viewModel);
}
