package com.galdemex.feature.selvalia.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Private constructor: the abstract module is neither built nor subclassed.
 */
@Module
public abstract class SelvaLiaViewModelModule {
  private SelvaLiaViewModelModule() {
  }

  @Binds
  public abstract ViewModel bindViewModel(SelvaLiaViewModel viewmodel);
}
