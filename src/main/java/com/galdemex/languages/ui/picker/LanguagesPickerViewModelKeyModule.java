package com.galdemex.languages.ui.picker;

import dagger.Module;
import dagger.Provides;

@Module
public final class LanguagesPickerViewModelKeyModule {

  private LanguagesPickerViewModelKeyModule() {
  }

  @Provides
  public static String provideViewModelKey() {
    // This is the fully qualified name of LanguagesPickerViewModel, used as its key.
    return "com.galdemex.languages.ui.picker.LanguagesPickerViewModel";
  }
}
