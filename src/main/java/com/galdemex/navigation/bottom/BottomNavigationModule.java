/*
 * Binds BottomNavigationViewModel into the view model map under its fully qualified class name,
 * the same string that BottomNavigationViewModelNameModule adds to the key set; the two must stay
 * identical.
 */
package com.galdemex.navigation.bottom;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class BottomNavigationModule {
  private BottomNavigationModule() {
  }

  @IntoMap
  @StringKey("com.galdemex.navigation.bottom.BottomNavigationViewModel")
  @HiltViewModelMap
  @Binds
  public abstract ViewModel bindViewModel(
      BottomNavigationViewModel viewModel);
}
