package com.galdemex.languages.ui.picker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Declares LanguagesPickerViewModel as the ViewModel binding and is never instantiated.
 */
@Module
public abstract class LanguagesPickerModule {

  private LanguagesPickerModule() {
  }

  @Binds
  public abstract ViewModel bindLanguagesPickerViewModel(LanguagesPickerViewModel viewModel);
}
