/*
 * Adds LanguagesPickerViewModel's class-name key to the view model key set; it must equal the
 * string key in LanguagesPickerModule character for character.
 */
package com.galdemex.languages.ui.picker;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
public final class LanguagesPickerViewModelKeyModule {

  private LanguagesPickerViewModelKeyModule() {
  }

  @IntoSet
  @HiltViewModelMap.KeySet
  @Provides
  public static String provideViewModelKey() {
    return "com.galdemex.languages.ui.picker.LanguagesPickerViewModel";
  }
}
