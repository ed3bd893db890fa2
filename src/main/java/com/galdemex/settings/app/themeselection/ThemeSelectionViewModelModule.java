/*
 * Dagger module that binds ThemeSelectionViewModel into Hilt's ViewModel map. Its string key must
 * equal the class name that ThemeSelectionViewModelNameModule adds to the key set.
 */
package com.galdemex.settings.app.themeselection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class ThemeSelectionViewModelModule {
  private ThemeSelectionViewModelModule() {}

  @IntoMap
  @StringKey("com.galdemex.settings.app.themeselection.ThemeSelectionViewModel")
  @HiltViewModelMap
  @Binds
  public abstract ViewModel bindViewModel(ThemeSelectionViewModel vm);
}
