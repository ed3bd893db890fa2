package com.galdemex.languages.ui.picker;

import javax.inject.Provider;

import util.ClassNameEncoder;

/**
 * keyName() and get() both return the key after ClassNameEncoder has encoded it.
 */
public final class LanguagesPickerViewModelKeyProvider implements Provider<String> {
  public static String keyName() {
    return ClassNameEncoder.encode(LanguagesPickerViewModelKeyModule.provideViewModelKey());
  }

  @Override
  public String get() {
    return keyName();
  }
}
