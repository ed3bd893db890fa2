/*
 * Wraps the module's class-name string as a Provider. resolveName rejects a null result, and get
 * returns whatever resolveName gives.
 */
package com.galdemex.settings.app.themeselection;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ThemeSelectionViewModelNameProvider implements Provider<String> {

  public static String resolveName() {
    return Preconditions.checkNotNullFromProvides(ThemeSelectionViewModelNameModule.provideClassName());
  }

  @Override
  public String get() {
    return resolveName();
  }
}
