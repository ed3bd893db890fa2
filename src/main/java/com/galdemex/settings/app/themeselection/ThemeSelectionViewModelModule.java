package com.galdemex.settings.app.themeselection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds ThemeSelectionViewModel as ViewModel; Dagger supplies the implementation of this abstract
 * method.
 */
@Module
public abstract class ThemeSelectionViewModelModule {
  private ThemeSelectionViewModelModule() {}

  @Binds
  public abstract ViewModel bindViewModel(ThemeSelectionViewModel vm);
}
