package com.galdemex.evroren.nextbook;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds NextBookViewModel as a ViewModel. The private constructor reflects that the module is
 * never instantiated.
 */
@Module
public
abstract class NextBookViewModelModule {
  private NextBookViewModelModule() {
  }

  @Binds
  public abstract ViewModel bindViewModel(NextBookViewModel viewModel);
}
