/*
 * Binds LanguagesPickerViewModel into the view model map under its fully qualified class name; the
 * key must match the string that LanguagesPickerViewModelKeyModule provides.
 */
package com.galdemex.languages.ui.picker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class LanguagesPickerModule {

  private LanguagesPickerModule() {
  }

  @IntoMap
  @StringKey("com.galdemex.languages.ui.picker.LanguagesPickerViewModel")
  @HiltViewModelMap
  @Binds
  public abstract ViewModel bindLanguagesPickerViewModel(LanguagesPickerViewModel viewModel);
}
