package com.galdemex.enthusiast.faq;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Private constructor: the abstract module is neither built nor subclassed.
 */
@Module
public abstract class EnthusiastProgramFAQViewModelModule {
  private EnthusiastProgramFAQViewModelModule() {
  }

  @Binds
  public abstract ViewModel bindViewModel(EnthusiastProgramFAQViewModel viewmodel);
}
