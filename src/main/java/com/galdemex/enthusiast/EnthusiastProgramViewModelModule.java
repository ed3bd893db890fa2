package com.galdemex.enthusiast;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Private constructor: the abstract module is neither built nor subclassed.
 */
@Module
public abstract class EnthusiastProgramViewModelModule {
  private EnthusiastProgramViewModelModule() {
  }

  @Binds
  public abstract ViewModel bindViewModel(EnthusiastProgramViewModel viewmodel);
}
