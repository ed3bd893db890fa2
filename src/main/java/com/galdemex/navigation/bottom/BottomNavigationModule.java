package com.galdemex.navigation.bottom;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds BottomNavigationViewModel as ViewModel; the private constructor means it is never
 * instantiated.
 */
@Module
public abstract class BottomNavigationModule {
  private BottomNavigationModule() {
  }

  @Binds
  public abstract ViewModel bindViewModel(
      BottomNavigationViewModel viewModel);
}
