package com.galdemex.settings.app.themeselection;

import javax.inject.Provider;

import util.ClassNameEncoder;

/**
 * Recomputes the name on every get(); resolveName() allows use without an instance.
 */
public final class ThemeSelectionViewModelNameProvider implements Provider<String> {

  public static String resolveName() {
    return ClassNameEncoder.checkNotNull(ThemeSelectionViewModelNameModule.provideClassName());
  }

  @Override
  public String get() {
    return resolveName();
  }
}
