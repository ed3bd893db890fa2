/*
 * Binds NextBookViewModel into Hilt's view model map under its class name string, which must equal
 * the key in NextBookViewModelKeyModule; the private constructor blocks instances.
 */
package com.galdemex.evroren.nextbook;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public
abstract class NextBookViewModelModule {
  private NextBookViewModelModule() {
  }

  @IntoMap
  @StringKey("com.galdemex.evroren.nextbook.NextBookViewModel")
  @HiltViewModelMap
  @Binds
  public abstract ViewModel bindViewModel(NextBookViewModel viewModel);
}
