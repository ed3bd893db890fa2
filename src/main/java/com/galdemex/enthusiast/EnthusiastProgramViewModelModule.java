/*
 * Dagger module that puts the enthusiast program view model into Hilt's view model map.
 */
package com.galdemex.enthusiast;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class EnthusiastProgramViewModelModule {
  private EnthusiastProgramViewModelModule() {
  }

  /**
   * This key must equal the class name that the name module adds to the key set.
   */
  @IntoMap
  @StringKey("com.galdemex.enthusiast.EnthusiastProgramViewModel")
  @HiltViewModelMap
  @Binds
  public abstract ViewModel bindViewModel(EnthusiastProgramViewModel viewmodel);
}
