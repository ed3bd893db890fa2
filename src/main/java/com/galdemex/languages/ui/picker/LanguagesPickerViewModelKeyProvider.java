package com.galdemex.languages.ui.picker;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * keyName() and get() both return the key after Preconditions.checkNotNullFromProvides has checked it.
 */
public final class LanguagesPickerViewModelKeyProvider implements Provider<String> {
  public static String keyName() {
    return Preconditions.checkNotNullFromProvides(LanguagesPickerViewModelKeyModule.provideViewModelKey());
  }

  @Override
  public String get() {
    return keyName();
  }
}
