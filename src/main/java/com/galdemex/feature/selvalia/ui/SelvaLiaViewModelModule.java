/*
 * Registers SelvaLiaViewModel in Hilt's view model map under its fully qualified class name.
 */
package com.galdemex.feature.selvalia.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class SelvaLiaViewModelModule {
  private SelvaLiaViewModelModule() {
  }

  /**
   * Keep in sync with the string from the SelvaLia name module.
   */
  @IntoMap
  @StringKey("com.galdemex.feature.selvalia.ui.SelvaLiaViewModel")
  @HiltViewModelMap
  @Binds
  public abstract ViewModel bindViewModel(SelvaLiaViewModel viewmodel);
}
